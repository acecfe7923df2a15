package app.ui;

/** Which of the home page's one-time dialogs have run in this session. */
public class HomeDialogFlags {
    /** The adult-confirmation state was set. */
    public static boolean adultStateSet = false;
    /** The first alert was shown. */
    public static boolean firstAlertShown = false;
    /** The SVVIP tags were loaded. */
    public static boolean svvipTagsLoaded = false;
    /** A dialog of the home's start-up chain (HomeDialogHelper) is up, or the chain waits for its next one. */
    public static boolean isShowing = false;
    /** The start-up dialogs (StartupDialog) are under way on the main screen. */
    public static boolean isStartupDialogShowing = false;
    /** The dynamic tab's dialog (HomeDynamicDialogHelper) is up. */
    public static boolean dynamicDialogShowing = false;
    /** The mine tab's dialog (HomeMineDialogHelper) is up. */
    public static boolean videoDialogShowing = false;
    /** The overlay-permission prompt was shown and its answer is not in yet. */
    public static boolean overlayPending = false;
}
