/*
 * Guards for callers. Null input throws NullPointerException, a false condition throws
 * IllegalArgumentException, and neither exception has a message.
 */
package app.check;

public final class Checks {
    private Checks() {
    }

    /**
     * Returns the reference, so the check can sit inside an assignment.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
