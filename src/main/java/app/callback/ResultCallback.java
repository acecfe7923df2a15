package app.callback;

/**
 * The outcome of an action, as a number whose meaning each caller gives (mostly 1 for success).
 */
public interface ResultCallback {
    void onResult(int result);
}
