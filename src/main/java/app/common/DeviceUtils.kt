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
}
