package env;

/** Stand-in for the AMap location SDK (not served here): the mode the SDK runs in (0 for the plain SDK in an app). */
public final class RuntimeEnv {
    private RuntimeEnv() {
    }

    public static int getMode() {
        return 0;
    }
}
