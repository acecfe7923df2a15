package app.display;

import zyxd.ycm.live.data.UserDataStore;

/**
 * Which users' pictures are shown with rounded corners instead of as circles, and who a user is
 * to the signed-in user.
 */
public class ImageRadius {
    /** Ids below this belong to the service's own accounts (customer service, notices). */
    private static final long FIRST_MEMBER_ID = 100000;

    public static boolean isSpecialUser(long userId) {
        return userId > 0 && userId < FIRST_MEMBER_ID;
    }

    /** The user's sex (0 female, 1 male) is the signed-in user's own. */
    public static boolean isSameSex(int sex) {
        return UserDataStore.INSTANCE.getMSex() == sex;
    }

    public static boolean isSelf(long userId) {
        return userId == UserDataStore.INSTANCE.getMUserId();
    }
}
