package com.jaltavel.baselibrary.event

/** Posted when a video push arrives, so the push settings are fetched again. */
class VideoPushEvent
