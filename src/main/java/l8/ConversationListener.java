package l8;

/**
 * The listener ConversationDataManager keeps for conversation changes.
 */
public interface ConversationListener {
}
