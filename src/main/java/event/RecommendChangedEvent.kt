package event

/** Posted once the personalised-recommendation setting has changed. */
class RecommendChangedEvent
