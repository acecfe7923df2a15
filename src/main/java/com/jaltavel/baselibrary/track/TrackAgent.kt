package com.jaltavel.baselibrary.track

import android.content.Context
import app.common.AppContext
import java.util.UUID

/**
 * Tracking identity: the id that tracking reports carry for this install.
 */
object TrackAgent {
    /** This install's tracking id, made once and kept in the app's preferences. */
    @JvmStatic
    fun getId(): String {
        val prefs = AppContext.getContext().getSharedPreferences("track_agent", Context.MODE_PRIVATE)
        return prefs.getString("id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("id", it).apply()
        }
    }

    /** Starts Umeng analytics. */
    @JvmStatic
    fun initUm() {
        me.UmengHelper.init(AppContext.getContext())
    }
}
