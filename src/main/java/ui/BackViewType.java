package ui;

/**
 * Which part of a page's top bar was tapped.
 */
public enum BackViewType {
    TOP_VIEW_BACK
}
