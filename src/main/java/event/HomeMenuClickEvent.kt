package event

/** A tab of the home screen was tapped (3 is the chat tab); scrollTop on a second tap. */
class HomeMenuClickEvent(val tab: Int, val scrollTop: Boolean = false)
