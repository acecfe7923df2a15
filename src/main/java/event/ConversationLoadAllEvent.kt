package event

/** Every conversation is to be loaded into the list. */
class ConversationLoadAllEvent
