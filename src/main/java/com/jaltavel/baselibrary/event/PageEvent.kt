package com.jaltavel.baselibrary.event

/** Asks pages to do eventType (close the login pages ...). */
class PageEvent {
    var eventType: PageEventType? = null
}
