package event

/** The conversation list is to be redrawn. */
class ConversationNotifyEvent
