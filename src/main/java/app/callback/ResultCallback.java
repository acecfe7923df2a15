package app.callback;

/** Hands back an int result. */
public interface ResultCallback {
    void onResult(int result);
}
