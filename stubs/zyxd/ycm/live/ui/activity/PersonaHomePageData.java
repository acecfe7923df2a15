// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package zyxd.ycm.live.ui.activity;
public class PersonaHomePageData { static PersonaHomePageData i = new PersonaHomePageData(); public static PersonaHomePageData getInstance() { return i; } public void clear() {} }
