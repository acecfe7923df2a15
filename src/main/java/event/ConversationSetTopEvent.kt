package event

/** Pin (or unpin) the conversation with userId. */
class ConversationSetTopEvent(val userId: Long)
