package ge;

/**
 * Hears the result of ConversationUnAnswerManager.checkUnAnswer.
 */
public interface UnAnswerCallback {
}
