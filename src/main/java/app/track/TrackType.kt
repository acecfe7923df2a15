package app.track

/** How tracked points are sent: REAL_TIME one by one as they happen, BATCH together later. */
enum class TrackType(val value: Int) {
    REAL_TIME(0), BATCH(1)
}
