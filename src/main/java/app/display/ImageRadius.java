package app.display;

/** Which users' pictures are shown with rounded corners instead of as circles. */
public class ImageRadius {
    /** Ids below this belong to the service's own accounts (customer service, notices). */
    private static final long FIRST_MEMBER_ID = 100000;

    public static boolean isSpecialUser(long userId) {
        return userId > 0 && userId < FIRST_MEMBER_ID;
    }
}
