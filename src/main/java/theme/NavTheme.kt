package theme

import android.graphics.Color
import feature.AbilityChecker
import zyxd.ycm.live.R

/**
 * The bottom navigation's look in this build's style: each tab's title, icons and animation (0
 * none), the title colours, the bar's and the screen's background and the top picture.
 */
class NavTheme {
    fun homeTitle(): String = "首页"
    fun homeIcon(): Int = R.drawable.nav_home
    fun homeSelectedIcon(): Int = R.drawable.nav_home_selected
    fun homeAnim(): Int = 0

    fun dynamicTitle(): String = "动态"
    fun dynamicIcon(): Int = R.drawable.nav_dynamic
    fun dynamicSelectedIcon(): Int = R.drawable.nav_dynamic_selected
    fun dynamicAnim(): Int = 0

    fun videoTitle(): String = if (isFamilyTheme()) "家族" else "视频"
    fun videoIcon(): Int = R.drawable.nav_video
    fun videoSelectedIcon(): Int = R.drawable.nav_video_selected
    fun videoAnim(): Int = 0

    fun chatTitle(): String = "消息"
    fun chatIcon(): Int = R.drawable.nav_chat
    fun chatSelectedIcon(): Int = R.drawable.nav_chat_selected
    fun chatAnim(): Int = 0

    fun mineTitle(): String = "我的"
    fun mineIcon(): Int = R.drawable.nav_mine
    fun mineSelectedIcon(): Int = R.drawable.nav_mine_selected
    fun mineAnim(): Int = 0

    fun textColor(): Int = Color.parseColor("#999999")
    fun selectedTextColor(): Int = Color.parseColor("#FF4E8A")
    fun navBgColor(): Int = Color.WHITE
    fun rootBgColor(): Int = Color.parseColor("#F7F8FA")
    fun topImageRes(): Int = R.drawable.main_top_bg

    companion object {
        /** The styles whose third tab is the family entry rather than video. */
        @JvmStatic
        fun isFamilyTheme(): Boolean = AbilityChecker.isFamilyTabFirst()
    }
}
