package app.common

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** True when the app holds permission; false with no activity to ask through. */
fun checkPermission(activity: Activity?, permission: String): Boolean =
    activity != null && ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
