/*
 * Keeps app-wide avatar state: flags set by other code, a list of substrings that mark a default
 * avatar, and pickers that return placeholder drawable ids. Every picker chooses boy or girl art
 * from a sex value or from UserDataStore.mSex. It chooses new or old art from
 * AppConfig2.newHeadDisplayEnabled, which shouldUseNewIcons reads on every call. Nothing is
 * cached, so a change to either source shows up on the next call.
 */
package app.common

import com.jaltavel.baselibrary.R
import com.jaltavel.baselibrary.bean.TLDCConfigPage
import zyxd.ycm.live.data.UserDataStore

object AvatarDefaults {
    @JvmField
    var useNewIcons = false

    @JvmField
    var configReady = false

    /** When set, the small-amount pay dialog offers Alipay only. */
    @JvmField
    var isUseOldIcons = false

    lateinit var defaultPages: List<TLDCConfigPage>

    lateinit var fallbackPages: List<TLDCConfigPage>

    @JvmField
    val defaultHeadPrefixes = ArrayList<String>()

    /**
     * The list is filled once, when the object is first initialized.
     */
    init {
        defaultHeadPrefixes.add("head/default/a_")
        defaultHeadPrefixes.add("head/default/b_")
        defaultHeadPrefixes.add("head/default/c_")
        defaultHeadPrefixes.add("head/default/d_")
        defaultHeadPrefixes.add("head/default/e_")
        defaultHeadPrefixes.add("default_head_")
        defaultHeadPrefixes.add("https://resource.media.example/null")
    }

    private var lastPosition = -1
    private var lastType = -1

    @JvmStatic
    fun isDefaultAvatar(avatar: String): Boolean =
        defaultHeadPrefixes.any { avatar.contains(it) }

    /**
     * Reads the config on each call and does not consult the useNewIcons field.
     */
    @JvmStatic
    fun shouldUseNewIcons(): Boolean = AppConfig2.newHeadDisplayEnabled

    /**
     * getMSex2() == 0 selects the girl icon and any other value selects the boy icon; new or old
     * artwork follows AppConfig2.newHeadDisplayEnabled on each call.
     */
    @JvmStatic
    fun defaultRectIcon(): Int =
        if (UserDataStore.mSex == 0) {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_rect_girl else R.mipmap.fjchangliao_lib_iv_bg_rect_girl_old
        } else {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_rect_boy else R.mipmap.fjchangliao_lib_iv_bg_rect_boy_old
        }

    /**
     * Same selection as defaultRectIcon, but returns the circle artwork.
     */
    @JvmStatic
    fun defaultCircleIcon(): Int =
        if (UserDataStore.mSex == 0) {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_circle_girl else R.mipmap.fjchangliao_lib_iv_bg_circle_girl_old
        } else {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_circle_boy else R.mipmap.fjchangliao_lib_iv_bg_circle_boy_old
        }

    // sex == -1 means unknown: show the opposite of the current user's sex
    @JvmStatic
    fun rectIconFor(sex: Int): Int =
        if (sex == -1) {
            // The -1 case flips the current user's sex: mSex 0 gives the boy icon, and any other
            // mSex gives the girl icon.
            if (UserDataStore.mSex == 0) {
                if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_rect_boy else R.mipmap.fjchangliao_lib_iv_bg_rect_boy_old
            } else {
                if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_rect_girl else R.mipmap.fjchangliao_lib_iv_bg_rect_girl_old
            }
        } else if (sex == 1) {
            // Only 1 maps to boy. Every other value except -1 falls through to girl, so both 0 and
            // 2 give the girl icon.
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_rect_boy else R.mipmap.fjchangliao_lib_iv_bg_rect_boy_old
        } else {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_rect_girl else R.mipmap.fjchangliao_lib_iv_bg_rect_girl_old
        }

    /**
     * Dispatches to circleIconFor or rectIconFor, so the same -1 handling applies to both shapes.
     */
    @JvmStatic
    fun iconFor(sex: Int, circle: Boolean): Int =
        if (circle) circleIconFor(sex) else rectIconFor(sex)

    fun circleIconFor(sex: Int = -1): Int =
        if (sex == -1) {
            if (UserDataStore.mSex == 0) {
                if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_circle_boy else R.mipmap.fjchangliao_lib_iv_bg_circle_boy_old
            } else {
                if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_circle_girl else R.mipmap.fjchangliao_lib_iv_bg_circle_girl_old
            }
        } else if (sex == 1) {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_circle_boy else R.mipmap.fjchangliao_lib_iv_bg_circle_boy_old
        } else {
            if (shouldUseNewIcons()) R.mipmap.fjchangliao_lib_iv_bg_circle_girl else R.mipmap.fjchangliao_lib_iv_bg_circle_girl_old
        }

    /**
     * Each of these package strings ends with a dot, so appending a simple class name yields a
     * fully qualified name.
     */
    fun avUiPackage(): String = "zyxd.ycm.av.ui."

    fun liveUiPackage(): String = "zyxd.ycm.live.ui."

    fun liveWebPackage(): String = "zyxd.ycm.live.web."

    /**
     * These are plain vals in a companion, not const, so Java sees them through getters.
     */
    interface IconTypeConstants {
        companion object {
            val typeOne: Int = 1
            val typeTwo: Int = 2
            val typeThree: Int = 3
        }
    }
}
