package com.jaltavel.baselibrary.event

/** Posted when fetching the domain config failed (false) or worked. */
class EventDomainState(val success: Boolean)
