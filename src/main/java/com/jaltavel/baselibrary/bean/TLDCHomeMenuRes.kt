/*
 * Maps a home-menu entry's numeric configType to its display text, text color, group id,
 * background color and a pair of top-background colors. The table used depends on the UI variant
 * that AbilityChecker reports, or AppConfig.channel for the background. Every property is a
 * computed getter, so each read repeats the checks against that global state and nothing is
 * cached. Within a getter the checks run in a fixed order, and the first one that passes returns.
 * A type missing from the chosen table gets a neutral value: "" for text, 0 for colors, -1 for the
 * group, an empty array for the pair. name and param are carried as data; these getters never read
 * them.
 */
package com.jaltavel.baselibrary.bean

import feature.AbilityChecker
import feature.FeatureKey

import app.common.AppUtils
import app.ui.AppConfig
import ext.ViewUtils

/**
 * 首页菜单
 */
data class TLDCHomeMenuRes (val configType: Int, val name: String, var param: String = ""){
    /**
     * 获取描述文字内容
     */
    val content: String
        get() {
            // This check comes first, so in the primary UI ViewUtils.labelOf supplies the text for
            // every configType, even if a later feature-key check would also pass.
            if (AbilityChecker.isPrimaryUi()) {
                return ViewUtils.labelOf(configType)
            }
            // The order of these checks decides conflicts: if more than one passes, the earliest
            // wins. For example, configType 9 reads 缘分配对 here and never reaches 红娘速配 below.
            if (AbilityChecker.matchesAny(FeatureKey.UI_MEIAI)) {
                // A variant's table does not fall back to the default table at the end. Under
                // UI_MEIAI, configType 1 returns "" rather than 真人视频.
                return when (configType) {
                    2 -> "免费聊天"
                    4 -> "听见你的声音"
                    9 -> "缘分配对"
                    else -> ""
                }
            }
            if (AbilityChecker.matchesAny(FeatureKey.UI_W)) {
                return when (configType) {
                    3 -> "相亲角"
                    9 -> "红娘速配"
                    else -> ""
                }
            }
            if (AbilityChecker.matchesAny(FeatureKey.UI_V)) {
                return when (configType) {
                    1 -> "和TA见面"
                    2 -> "免费聊天"
                    else -> ""
                }
            }
            // Matchmaker mode is checked only after the three feature keys above. A build that
            // also passes one of those keys never gets these labels.
            if (AbilityChecker.isMatchmakerMode()) {
                return when (configType) {
                    3 -> "相亲树洞"
                    5 -> "会员VIP"
                    9 -> "红娘牵线"
                    11 -> "红娘服务"
                    else -> ""
                }
            }
            // This is the default table, reached only when no check above passed. Only here do
            // 1001 and 1002 have entries.
            return when(configType) {
                1 -> "真人视频"
                2 -> "免费聊天"
                3 -> "写密语遇知己"
                4 -> "声音遇见心动"
                5 -> "解锁尊贵礼遇"
                6 -> "超多红包奖励"
                7 -> "随时为您服务"
                8 -> "更多浪漫瞬间"
                9 -> "匹配心上人"
                10 -> "全民点赞上榜"
                1001 -> "分享生活"
                // 1002 takes its label from ViewUtils.labelOf, the same source the primary UI uses
                // for every type. The other default entries are literal strings.
                1002 -> ViewUtils.labelOf(configType)
                else -> ""
            }
        }

    /**
     * 获取文本颜色
     */
    val textColor: Int
        get() {
            // These variants return one color for every configType, unknown ones included. They
            // are also checked before the key list below, so they override it.
            if (AbilityChecker.isAltUi() || AbilityChecker.isDarkUi()) {
                return AppUtils.parseColor("#282828")
            }
            // A single matchesAny call takes several keys. Under the same result, UI_MEIAI gets
            // white text here while content gives it its own labels.
            if (AbilityChecker.matchesAny(FeatureKey.UI_MY, FeatureKey.UI_BDXY, FeatureKey.UI_FJCL, FeatureKey.UI_AY, FeatureKey.UI_LELE, FeatureKey.UI_MEIAI)) {
                return AppUtils.parseColor("#FFFFFF")
            }
            if (AbilityChecker.matchesAny(FeatureKey.UI_U, FeatureKey.UI_V)) {
                return AppUtils.parseColor("#33313E")
            }
            // Only types 3, 5, 9 and 11 get a color in matchmaker mode. Any other type returns 0,
            // the neutral value shared by every color table in this class.
            if (AbilityChecker.isMatchmakerMode()) {
                return when (configType) {
                    3 -> AppUtils.parseColor("#FE69B5")
                    9 -> AppUtils.parseColor("#FF673F")
                    5 -> AppUtils.parseColor("#E87015")
                    11 -> AppUtils.parseColor("#FF497D")
                    else -> 0
                }
            }
            // Types 9 and 10 share one color here. Any type outside 1–4, 9 and 10 returns 0.
            if (AbilityChecker.matchesAny(FeatureKey.UI_T)) {
                return when (configType) {
                    1 -> AppUtils.parseColor("#FF53BB")
                    2 -> AppUtils.parseColor("#FF5367")
                    3 -> AppUtils.parseColor("#FF53DE")
                    4 -> AppUtils.parseColor("#53A3FF")
                    9 -> AppUtils.parseColor("#FF8D19")
                    10 -> AppUtils.parseColor("#FF8D19")
                    else -> 0
                }
            }
            // In the default table several types share a value: 2 and 4 have the same color, and
            // so do 8, 9 and 11. Type 11 has a color here but no text in the default content
            // table.
            return when (configType) {
                1 -> AppUtils.parseColor("#FE69B5")
                2 -> AppUtils.parseColor("#986CF9")
                3 -> AppUtils.parseColor("#06C4B7")
                4 -> AppUtils.parseColor("#986CF9")
                5 -> AppUtils.parseColor("#FFF3E4")
                6 -> AppUtils.parseColor("#FF673F")
                7 -> AppUtils.parseColor("#408DFF")
                8 -> AppUtils.parseColor("#FF4E8A")
                9 -> AppUtils.parseColor("#FF4E8A")
                10 -> AppUtils.parseColor("#E8A300")
                11 -> AppUtils.parseColor("#FF4E8A")
                else -> 0
            }
        }

    /**
     * Gives -1 whenever grouping is off, whatever the type. With grouping on, types 3, 4 and 9
     * form group 0, types 8 and 10 form group 1, and the rest get -1. For example, configType 4
     * gives 0 and configType 5 gives -1.
     */
    val groupId: Int
        get() {
            if (!AbilityChecker.isGroupingEnabled()) {
                return -1
            }
            return when (configType) {
                3, 4, 9 -> 0
                8, 10 -> 1
                else -> -1
            }
        }

    /**
     * 获取背景颜色
     */
    val backgroundColor: Int
        get() {
            // Starts at 0, so a channel without a branch, or a type a branch does not list,
            // returns 0 unchanged.
            var color = 0
            // Matches the style itself (AppConfig.channel, which matchesAny reads) rather than an
            // AbilityChecker predicate, unlike the other properties. A UI that only passes a
            // predicate therefore gets 0 here.
            when (AppConfig.channel) {
                // The YDD table has no entry for 8, so that type returns 0 here even though the
                // other getters list it.
                FeatureKey.UI_YDD -> color = when (configType) {
                    1 -> AppUtils.parseColor("#FFDCDC")
                    2 -> AppUtils.parseColor("#FFDAE7")
                    3 -> AppUtils.parseColor("#D3F7EB")
                    4 -> AppUtils.parseColor("#F2E7FF")
                    5 -> AppUtils.parseColor("#FFF3E4")
                    6 -> AppUtils.parseColor("#FFE1EE")
                    7 -> AppUtils.parseColor("#DFEDFF")
                    9 -> AppUtils.parseColor("#F7D3E8")
                    10 -> AppUtils.parseColor("#FFEECF")
                    else -> 0
                }
                // The AY table skips 1 and 7. Both return 0.
                FeatureKey.UI_AY -> color = when (configType) {
                    2 -> AppUtils.parseColor("#FFE9F2")
                    3 -> AppUtils.parseColor("#F8E5FE")
                    4 -> AppUtils.parseColor("#EFE9FF")
                    5 -> AppUtils.parseColor("#FFEFDE")
                    6 -> AppUtils.parseColor("#DEFAF7")
                    9 -> AppUtils.parseColor("#9AEDFF")
                    10 -> AppUtils.parseColor("#FEE990")
                    else -> 0
                }
                // The HXL table skips 4 and 7, and uses the same value for 6 and 10.
                FeatureKey.UI_HXL -> color = when (configType) {
                    1 -> AppUtils.parseColor("#FFDCDC")
                    2 -> AppUtils.parseColor("#F2E7FF")
                    3 -> AppUtils.parseColor("#FFDBEE")
                    5 -> AppUtils.parseColor("#FFF3E4")
                    6 -> AppUtils.parseColor("#FFFADB")
                    9 -> AppUtils.parseColor("#E7F5FF")
                    10 -> AppUtils.parseColor("#FFFADB")
                    else -> 0
                }
                else -> {}
            }
            return color
        }

    /**
     * 获取顶部背景颜色
     */
    val topBackgroundColor: IntArray
        get() {
            // Each non-empty result in this getter has exactly two entries, and anything else is
            // an empty array. A caller can test for emptiness before reading both entries.
            if (AbilityChecker.isMatchmakerMode()) {
                return when (configType) {
                    3 -> intArrayOf(
                        AppUtils.parseColor("#66FE4CAD"),
                        AppUtils.parseColor("#1AFFA2C8")
                    )
                    9 -> intArrayOf(
                        AppUtils.parseColor("#66F9524F"),
                        AppUtils.parseColor("#1AFEA7A8")
                    )
                    5 -> intArrayOf(
                        AppUtils.parseColor("#66FFD72D"),
                        AppUtils.parseColor("#1AFADB56")
                    )
                    11 -> intArrayOf(
                        AppUtils.parseColor("#66FF497D"),
                        AppUtils.parseColor("#14FF497D")
                    )
                    else -> intArrayOf()
                }
            }
            // The red UI returns the same pair for every configType, unknown ones included. Every
            // other branch keys on the type. Because this check runs before the primary and badge
            // checks, it overrides them.
            if (AbilityChecker.isRedUi()) {
                return intArrayOf(
                    AppUtils.parseColor("#FF7C7C"),
                    AppUtils.parseColor("#FEB1C4")
                )
            }
            // Types 2 and 4 share a pair here. Types 11 and above get an empty array.
            if (AbilityChecker.isBoldUi() || AbilityChecker.isPlainUi()) {
                return when (configType) {
                    1 -> intArrayOf(// 真人视频
                        AppUtils.parseColor("#66FE4CAD"),
                        AppUtils.parseColor("#26FFA2C8")
                    )
                    2 -> intArrayOf(// 免费聊天
                        AppUtils.parseColor("#338453F4"),
                        AppUtils.parseColor("#26BBA4FD")
                    )
                    3 -> intArrayOf(// 写密语遇知己
                        AppUtils.parseColor("#6658FFF4"),
                        AppUtils.parseColor("#2658FFF4")
                    )
                    4 -> intArrayOf(
                        AppUtils.parseColor("#338453F4"),
                        AppUtils.parseColor("#26BBA4FD")
                    )
                    5 -> intArrayOf(// 解锁尊贵礼遇
                        AppUtils.parseColor("#66FFD868"),
                        AppUtils.parseColor("#26FAA960")
                    )
                    6 -> intArrayOf(// 超多红包奖励
                        AppUtils.parseColor("#66F9524F"),
                        AppUtils.parseColor("#26F9524F")
                    )
                    7 -> intArrayOf(// 随时为您服务
                        AppUtils.parseColor("#66488EF7"),
                        AppUtils.parseColor("#26488EF7")
                    )
                    8 -> intArrayOf(// 更多浪漫瞬间
                        AppUtils.parseColor("#66FF6784"),
                        AppUtils.parseColor("#26FF617B")
                    )
                    9 -> intArrayOf(
                        AppUtils.parseColor("#66FF6784"),
                        AppUtils.parseColor("#1AFF617B")
                    )
                    10 -> intArrayOf(// 全民点赞上榜
                        AppUtils.parseColor("#66FEC44C"),
                        AppUtils.parseColor("#1AFFDD78")
                    )
                    else -> intArrayOf()
                }
            }
            // Reached only when neither the red check nor the bold/plain check passed. Types 5–8
            // get an empty array.
            if (AbilityChecker.isPrimaryUi()) {
                return when(configType) {
                    1 -> intArrayOf(
                        AppUtils.parseColor("#FF393C"),
                        AppUtils.parseColor("#FF8688"),
                    )
                    2 -> intArrayOf(
                        AppUtils.parseColor("#FF8800"),
                        AppUtils.parseColor("#FFC94B"),
                    )
                    3 -> intArrayOf(
                        AppUtils.parseColor("#A35DFF"),
                        AppUtils.parseColor("#D6A1FF"),
                    )
                    4 -> intArrayOf(
                        AppUtils.parseColor("#FF67F3"),
                        AppUtils.parseColor("#FFA1EA"),
                    )
                    9 -> intArrayOf(
                        AppUtils.parseColor("#756EFF"),
                        AppUtils.parseColor("#A7B9FF"),
                    )
                    10 -> intArrayOf(
                        AppUtils.parseColor("#FFE32E"),
                        AppUtils.parseColor("#FFC43C"),
                    )
                    else -> intArrayOf()
                }
            }
            // Badge UI lists types 1–6, 9 and 10. Types 7, 8 and 11 get an empty array.
            if (AbilityChecker.isBadgeUi()) {
                return when (configType) {
                    1 -> intArrayOf(// 真人视频
                        AppUtils.parseColor("#FF393C"),
                        AppUtils.parseColor("#FEB1C4")
                    )
                    2 -> intArrayOf(// 免费聊天
                        AppUtils.parseColor("#FEB1C4"),
                        AppUtils.parseColor("#FF7C7C")
                    )
                    3 -> intArrayOf(// 写密语遇知己
                        AppUtils.parseColor("#FEB8B1"),
                        AppUtils.parseColor("#FE80C0")
                    )
                    4 -> intArrayOf(
                        AppUtils.parseColor("#E2BCFF"),
                        AppUtils.parseColor("#8F82FE")
                    )
                    5 -> intArrayOf(// 解锁尊贵礼遇
                        AppUtils.parseColor("#FEE990"),
                        AppUtils.parseColor("#FFAC59")
                    )
                    6 -> intArrayOf(// 超多红包奖励
                        AppUtils.parseColor("#9AEDFF"),
                        AppUtils.parseColor("#69C5FF")
                    )
                    9 -> intArrayOf(
                        AppUtils.parseColor("#7CDCFF"),
                        AppUtils.parseColor("#4DAAFF")
                    )
                    10 -> intArrayOf(// 全民点赞上榜
                        AppUtils.parseColor("#FEE990"),
                        AppUtils.parseColor("#FFC248")
                    )
                    else -> intArrayOf()
                }
            }
            // Checked after the predicate-based variants. Under UI_U or UI_V, only types 1–4 and 9
            // get a pair.
            if (AbilityChecker.matchesAny(FeatureKey.UI_U, FeatureKey.UI_V)) {
                return when (configType) {
                    1 -> intArrayOf(
                        AppUtils.parseColor("#F7E0FF"),
                        AppUtils.parseColor("#D3B8FF")
                    )
                    2 -> intArrayOf(//免费聊天
                        AppUtils.parseColor("#FFF0EB"),
                        AppUtils.parseColor("#FFBA9B")
                    )
                    3 -> intArrayOf(
                        AppUtils.parseColor("#FFEEF5"),
                        AppUtils.parseColor("#FFA7D6")
                    )
                    4 -> intArrayOf(
                        AppUtils.parseColor("#FEE1F9"),
                        AppUtils.parseColor("#FFB9F2")
                    )
                    9 -> intArrayOf(
                        AppUtils.parseColor("#EBEDFF"),
                        AppUtils.parseColor("#B9BBFF")
                    )
                    else -> intArrayOf()
                }
            }
            // Type 10 repeats one color for both entries. The result still has two entries, like
            // every other pair.
            if (AbilityChecker.matchesAny(FeatureKey.UI_T)) {
                return when (configType) {
                    1 -> intArrayOf(//真人视频
                        AppUtils.parseColor("#FFF0FB"),
                        AppUtils.parseColor("#FFDCF6")
                    )
                    2 -> intArrayOf(//免费聊天
                        AppUtils.parseColor("#FFF0F3"),
                        AppUtils.parseColor("#FFDCE4")
                    )
                    3 -> intArrayOf(//写密语遇知己
                        AppUtils.parseColor("#FFF0FA"),
                        AppUtils.parseColor("#FFDCF3")
                    )
                    4 -> intArrayOf(
                        AppUtils.parseColor("#F0F8FF"),
                        AppUtils.parseColor("#DCEEFF")
                    )
                    9 -> intArrayOf(
                        AppUtils.parseColor("#FFF9F0"),
                        AppUtils.parseColor("#FFF1DC")
                    )
                    10 -> intArrayOf(
                        AppUtils.parseColor("#FFF5DC"),
                        AppUtils.parseColor("#FFF5DC")
                    )
                    else -> intArrayOf()
                }
            }
            // Reached when no variant check passed. It gives the same empty array that unlisted
            // types get inside each branch.
            return intArrayOf()
        }

}
