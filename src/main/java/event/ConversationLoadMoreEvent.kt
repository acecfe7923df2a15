package event

/** The list's next page of conversations is to be loaded. */
class ConversationLoadMoreEvent
