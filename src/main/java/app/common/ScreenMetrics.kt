/*
 * Caches the display metrics and screen pixel size in one object. initScreenMetrics must run
 * before dpToPx, and the getters return null until then.
 */
package app.common

import android.content.Context
import android.util.DisplayMetrics

// 全局屏幕尺寸适配信息
object ScreenMetrics {

        /**
          * dp 转 px
          */
fun dpToPx(dp: Float): Int? {
                // The !! throws if initScreenMetrics has not run yet.
                val scale = displayMetrics!!.density
                // Adding 0.5 before truncating rounds positive values to the nearest integer; 10
                // dp at density 2.75 gives 27.5 + 0.5 = 28.
                return (dp * scale + 0.5f).toInt()
    }

        /**
          * 获取屏幕高度
          */
fun getScreenHeight(): Int? = screenHeight

        /**
          * 获取屏幕宽度
          */
fun getScreenWidth(): Int? = screenWidth

        /**
          * 初始化屏幕尺寸信息
          */
fun initScreenMetrics(context: Context) {
                val metrics = context.resources.displayMetrics
                displayMetrics = metrics
                val widthPixels = metrics?.widthPixels
                screenWidth = widthPixels
                val heightPixels = metrics?.heightPixels
                screenHeight = heightPixels
                screenDensityDpi = metrics?.densityDpi
    }

    private var screenDensityDpi: Int? = null
    private var screenHeight: Int? = null
    private var screenWidth: Int? = null

    private const val DESIGN_HEIGHT = 1920
    private const val DESIGN_WIDTH = 1080
    private var displayMetrics: DisplayMetrics? = null
}
