package app.ui;

/** Which of the home page's one-time dialogs have run in this session. */
public class HomeDialogFlags {
    /** The adult-confirmation state was set. */
    public static boolean adultStateSet = false;
    /** The first alert was shown. */
    public static boolean firstAlertShown = false;
    /** The SVVIP tags were loaded. */
    public static boolean svvipTagsLoaded = false;
}
