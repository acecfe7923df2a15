package com.jaltavel.baselibrary.eventbus

/** Tells the login page to show (state 0) or hide the phone login button. */
class EventUpdatePhoneBt {
    var state: Int = 0
}
