package events

/** Posted to close the page showing. */
class CloseViewEvent
