package com.jaltavel.baselibrary.event

/**
 * Posted when the server's domain is found usable again or not (on a disconnect, not).
 */
class EventDomainState(val isUseful: Boolean)
