package app.common;

import android.app.Activity;

import app.route.AppRouter;

/**
 * What the open profile page shows: its user's avatar and id, for the pages opened from it (the
 * photo viewer's share actions act on that user).
 */
public class ActivityChecker {
    public static String currentAvatar;
    public static long currentUserId;
    /** The share action type that stands for the user's own page; 0 for none. */
    public static int targetType;

    /** Goes on from activity to the page of route type for the user userId. */
    public static void checkActivity(Activity activity, long userId, int type) {
        if (AppUtils.isActivityInvalid(activity)) return;
        AppRouter.dispatchAction(type, null, String.valueOf(userId), 0, "", "", 0L, false, null);
    }
}
