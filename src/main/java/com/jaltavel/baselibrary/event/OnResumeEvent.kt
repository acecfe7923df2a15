package com.jaltavel.baselibrary.event

/** Posted when the app comes back to the foreground. */
class OnResumeEvent
