// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package zyxd.ycm.live.ui.activity;
public class LoveStoryEnterData { private static LoveStoryEnterData i = new LoveStoryEnterData(); public static LoveStoryEnterData getInstance() { return i; } public void reset() {} }
