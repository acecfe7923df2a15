package ge;

/**
 * The answer of a task that reports once: its result, or null when it failed.
 */
public interface UnAnswerCallback {
    void onBack(Object result);
}
