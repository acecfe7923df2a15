package ui;

/**
 * The views of a page's title bar that report taps.
 */
public enum BackViewType {
    TOP_VIEW_BACK
}
