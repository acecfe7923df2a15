package app.live.utils;

/**
 * Hears the greeting picked in the quick-hello dialog: its text, its extra info and the post it
 * refers to (dynId, "" for none).
 */
public interface CustHelloListener {
    void SendMessage2(String content, String info, String dynId);
}
