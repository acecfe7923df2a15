package config

import android.util.TypedValue
import app.common.AppContext
import com.jaltavel.baselibrary.R

/** The app's theme as the shared widgets read it. */
object ColorUtils {
    /** The theme's accent colour (colorAccent of the app's theme). */
    @JvmStatic
    fun themeColor(): Int {
        val value = TypedValue()
        AppContext.getContext().theme.resolveAttribute(androidx.appcompat.R.attr.colorAccent, value, true)
        return value.data
    }

    /** Whether avatars are cropped to circles rather than rounded rectangles (res bool). */
    @JvmStatic
    fun isCircleCrop(): Boolean = AppContext.getContext().resources.getBoolean(R.bool.fjcl_avatar_circle_crop)
}
