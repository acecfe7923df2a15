package event

/** Posted when the device's network goes up (isConnected) or down. */
class NetworkChangeEvent(val isConnected: Boolean)
