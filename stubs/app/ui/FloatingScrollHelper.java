// PENDING: stands in for this project class until the issue that brings it lands in main; delete it then.
package app.ui;
public class FloatingScrollHelper {
    public static void resetScroll() {}
    public static void loadFloatingScreen(android.app.Activity activity, android.widget.HorizontalScrollView view, boolean isReload) {}
}
