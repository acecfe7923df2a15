package r7

/** Posted when the network comes up or goes down (NetUtil.update). */
class NetAvailableEvent(val isAvailable: Boolean)
