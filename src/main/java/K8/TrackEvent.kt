package K8

/**
 * A standard tracking event: its type and name as the app's server records them, and the event
 * name sent to Umeng. The events are the constants its callers name.
 */
enum class TrackEvent(val eventType: String, val eventName: String, val umengEventName: String)
