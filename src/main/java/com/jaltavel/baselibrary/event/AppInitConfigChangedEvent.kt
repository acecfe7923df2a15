package com.jaltavel.baselibrary.event

/** Posted when the app-init config has changed. */
class AppInitConfigChangedEvent
