package common;

/** Session-wide flags the pages share; logout puts them back to their logged-out values. */
public class GlobalState {
    /** The user's SVIP level (0 none) and whether it is a subscription. */
    public static int svipState = 0;
    public static boolean svipSubState = false;
    /** The app is in the foreground. */
    public static boolean inForeground = false;
    /** The guide to group video calls has been shown. */
    public static boolean videoCallGroupGuide = false;
    /** A purchase is waiting for its result. */
    public static boolean purchasePending = false;
}
