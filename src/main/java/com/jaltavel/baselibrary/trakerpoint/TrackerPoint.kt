package com.jaltavel.baselibrary.trakerpoint

import app.track.TrackConfig

/** The app's tracking-point recorder; init gives it its settings. */
class TrackerPoint private constructor() {
    var config: TrackConfig? = null
        private set

    fun init(config: TrackConfig) {
        this.config = config
    }

    companion object {
        private val instance = TrackerPoint()

        @JvmStatic
        fun getInstance() = instance
    }
}
