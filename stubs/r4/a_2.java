package r4;

/**
 * Stand-in for the advertising SDK's config object, as the minified code names it (the SDK is
 * not identifiable and no registry serves it): g sets whether its debug log is on.
 */
public class a_2 {
    private boolean debug;

    public void g(boolean debug) {
        this.debug = debug;
    }
}
