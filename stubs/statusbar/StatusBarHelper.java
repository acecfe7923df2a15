// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package statusbar;
public class StatusBarHelper { public static void resetStatusBar(android.app.Activity a) {} }
