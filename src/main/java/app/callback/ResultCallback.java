package app.callback;

/** A result told as one int code. */
public interface ResultCallback {
    void onResult(int result);
}
