package view;

import zyxd.ycm.live.data.UserDataStore;

/** Who a user is to the signed-in user. */
public class ImageRadius {

    /** The user's sex (0 female, 1 male) is the signed-in user's own. */
    public static boolean isSameSex(int sex) {
        return UserDataStore.INSTANCE.getMSex() == sex;
    }

    public static boolean isSelf(long userId) {
        return userId == UserDataStore.INSTANCE.getMUserId();
    }

    /** Left out of the users paged through from a profile: the signed-in user. */
    public static boolean isExcluded(long userId) {
        return isSelf(userId);
    }
}
