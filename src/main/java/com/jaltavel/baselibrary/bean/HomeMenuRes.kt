/*
 * Describes one home menu entry by its integer configType and derives display text and colors from
 * it. Every derived property is a getter, so it re-reads the ColorUtils theme checks or
 * StyleHolder.currentUiStyle on each access instead of caching a result. A configType outside the
 * mapped cases gives an empty string, an empty array or 0.
 */
package com.jaltavel.baselibrary.bean

import e8.UiStyle
import e8.ColorUtils
import f8.StyleHolder
import f8.toColor

data class HomeMenuRes(
    val configType: Int,
    val name: String,
    val param: String = "",
) {
    /**
     * Gives a fixed slogan for types 1 through 8 and ignores name and param.
     */
    val content get() = when (configType) {
        1 -> "真人视频"
        2 -> "免费聊天"
        3 -> "写密语遇知己"
        4 -> "声音遇见心动"
        5 -> "解锁尊贵礼遇"
        6 -> "超多红包奖励"
        7 -> "随时为您服务"
        8 -> "更多浪漫瞬间"
        else -> ""
    }

    /**
     * Yields either a pair of colors or an empty array. Themes are checked in order, so pink wins
     * when several checks match. The pink theme ignores configType, and the vivid theme maps only
     * types 1 to 4.
     */
    val topBackgroundColor
        get() = when {
            ColorUtils.isPinkTheme() -> intArrayOf("#FF7C7C".toColor(), "#FEB1C4".toColor())
            ColorUtils.isTranslucentTheme() -> when (configType) {
                1 -> intArrayOf("#66FE4CAD".toColor(), "#26FFA2C8".toColor())
                2 -> intArrayOf("#338453F4".toColor(), "#26BBA4FD".toColor())
                3 -> intArrayOf("#6658FFF4".toColor(), "#2658FFF4".toColor())
                4 -> intArrayOf("#338453F4".toColor(), "#26BBA4FD".toColor())
                5 -> intArrayOf("#66FFD868".toColor(), "#26FAA960".toColor())
                6 -> intArrayOf("#66F9524F".toColor(), "#26F9524F".toColor())
                7 -> intArrayOf("#66488EF7".toColor(), "#26488EF7".toColor())
                8 -> intArrayOf("#66FF6784".toColor(), "#26FF617B".toColor())
                else -> intArrayOf()
            }
            ColorUtils.isVividTheme() -> when (configType) {
                1 -> intArrayOf("#FF393C".toColor(), "#FF8688".toColor())
                2 -> intArrayOf("#FF8800".toColor(), "#FFC94B".toColor())
                3 -> intArrayOf("#A35DFF".toColor(), "#D6A1FF".toColor())
                4 -> intArrayOf("#FF67F3".toColor(), "#FFA1EA".toColor())
                else -> intArrayOf()
            }
            else -> intArrayOf()
        }

    /**
     * Theme groups are checked first, and configType picks a color only when no group matches. For
     * example, type 3 then gives #06C4B7, and an unknown type gives 0.
     */
    val textColor: Int
        get() = when {
            ColorUtils.isPlainTheme() || ColorUtils.isSimpleTheme() || ColorUtils.isBasicTheme() -> "#282828".toColor()
            // Reached only if none of the plain, simple or basic checks above matched.
            ColorUtils.isPinkTheme() || ColorUtils.isWhiteTextTheme() || ColorUtils.isVividTheme() -> "#FFFFFF".toColor()
            else -> when (configType) {
                1 -> "#FE69B5".toColor() //真人视频
                2 -> "#986CF9".toColor() //免费聊天
                3 -> "#06C4B7".toColor() //写密语遇知己
                4 -> "#986CF9".toColor() //声音遇见心动
                5 -> "#FFF3E4".toColor() //解锁尊贵礼遇
                6 -> "#FF673F".toColor() //超多红包奖励
                7 -> "#408DFF".toColor() //随时为您服务
                8 -> "#FF4E8A".toColor() //更多浪漫瞬间
                else -> 0
            }
        }

    /**
     * The UI style is chosen before configType, and each style maps a different subset of types.
     * For example, type 1 under UI_AY or type 4 under UI_HXL yields 0.
     */
    val backgroundColor
        get() = when (StyleHolder.currentUiStyle) {
            UiStyle.UI_YDD -> when (configType) {
                1 -> "#FFDCDC".toColor() //真人视频
                2 -> "#FFDAE7".toColor() //免费聊天
                3 -> "#D3F7EB".toColor() //写密语遇知己
                4 -> "#F2E7FF".toColor() //声音遇见心动
                5 -> "#FFF3E4".toColor() //解锁尊贵礼遇
                6 -> "#FFE1EE".toColor() //超多红包奖励
                7 -> "#DFEDFF".toColor() //随时为您服务
                else -> 0
            }
            UiStyle.UI_AY -> when (configType) {
                2 -> "#FFE9F2".toColor() //免费聊天
                3 -> "#F8E5FE".toColor() //写密语遇知己
                4 -> "#EFE9FF".toColor() //声音遇见心动
                5 -> "#FFEFDE".toColor() //解锁尊贵礼遇
                6 -> "#DEFAF7".toColor() //超多红包奖励
                else -> 0
            }
            UiStyle.UI_HXL -> when (configType) {
                1 -> "#FFDCDC".toColor() //真人视频
                2 -> "#F2E7FF".toColor() //免费聊天
                3 -> "#FFDBEE".toColor() //写密语遇知己
                5 -> "#FFF3E4".toColor() //解锁尊贵礼遇
                6 -> "#FFFADB".toColor() //超多红包奖励
                else -> 0
            }
            else -> 0
        }
}
