package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/** Facts about the device and the installed app. */
object DeviceUtils {
    @JvmStatic
    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    /** The device's Android id ("" when there is none). */
    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context?): String =
        context?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) } ?: ""

    /** The channel this build is published on. */
    @JvmStatic
    fun getChannelName(context: Context?): String = AppState.CHANNEL

    /** An id made for this install once and kept. */
    @JvmStatic
    fun getDeviceUuid(): String {
        val saved = KeyValueStore.getString("device_uuid")
        if (!saved.isNullOrEmpty()) return saved
        val made = java.util.UUID.randomUUID().toString()
        KeyValueStore.putString("device_uuid", made)
        return made
    }

    /** The app's name as the launcher shows it. */
    @JvmStatic
    fun getAppLabel(context: Context?): String {
        val ctx = context ?: AppContext.getContext()
        return ctx.applicationInfo.loadLabel(ctx.packageManager).toString()
    }
}
