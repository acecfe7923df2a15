package r7

/** Posted when a switch of network (or domain) has been made good: success says whether it worked. */
class NetChangeEvent(val success: Boolean)
