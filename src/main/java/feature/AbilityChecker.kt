package feature

import android.os.Build

/**
 * Answers which features this build and device have.
 */
object AbilityChecker {
    /** Whether views can be clipped to rounded outlines (API 21 and up). */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
}
