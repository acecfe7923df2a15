package event

/** The chat tab is shown: scroll the list to the top, check the family welcome. */
class CheckConversationEvent(val scrollTop: Boolean = false, val checkWelcome: Boolean = false)
