package com.jaltavel.baselibrary.track

import app.common.KeyValueStore
import java.util.UUID

/** The install's tracking identity. */
object TrackAgent {
    private const val KEY = "track_device_id"

    /** A random id made at the first call and kept from then on. */
    @JvmStatic
    fun getId(): String {
        KeyValueStore.getString(KEY)?.let { return it }
        val id = UUID.randomUUID().toString()
        KeyValueStore.putString(KEY, id)
        return id
    }
}
