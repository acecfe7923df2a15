package com.jaltavel.baselibrary.event

/** Posted when a call page opens. */
class CallPageEvent
