package je

/** Posted on every network state report (NetUtil.update2), changed or not. */
class NetStateEvent(val isAvailable: Boolean)
