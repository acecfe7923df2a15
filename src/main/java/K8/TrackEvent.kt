package K8

/** A standard tracked event: its Umeng name, and its type and name on the app's server. */
data class TrackEvent(
    val umengEventName: String,
    val eventType: String,
    val eventName: String,
)
