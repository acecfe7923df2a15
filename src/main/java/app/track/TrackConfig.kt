package app.track

/** The tracker's settings: how points are sent (TrackType value). */
class TrackConfig {
    var type: Int = TrackType.BATCH.value
        private set

    fun withType(type: Int) = apply { this.type = type }
}
