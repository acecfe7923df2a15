package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * What the device and the app's build are: channel, ids, label.
 */
object DeviceUtils {
    /** The channel this build is published on. */
    @JvmStatic
    fun getChannelName(context: Context?): String = AppState.CHANNEL

    /** An id made for this install once and kept. */
    @JvmStatic
    fun getDeviceUuid(): String {
        val saved = KeyValueStore.getString("device_uuid")
        if (!saved.isNullOrEmpty()) return saved
        val made = UUID.randomUUID().toString()
        KeyValueStore.putString("device_uuid", made)
        return made
    }

    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidIdValue(): String =
        Settings.Secure.getString(AppContext.getContext().contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun getAppLabel(context: Context?): String {
        val ctx = context ?: AppContext.getContext()
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }
}
