package feature

import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import app.common.AppContext
import app.ui.AppConfig

/**
 * Answers which UI style this build has (AppConfig.channel) and what the device is. The style
 * groups below say which brands share a look.
 */
object AbilityChecker {

    /** True when this build's style is one of keys. */
    @JvmStatic
    fun matchesAny(vararg keys: FeatureKey): Boolean = AppConfig.channel in keys

    /** The base style (UI1). */
    @JvmStatic
    fun isDefaultStyle(): Boolean = matchesAny(FeatureKey.UI1)

    /** The styles whose agreement dialog uses the alternative layout. */
    @JvmStatic
    fun isEnabled(): Boolean = matchesAny(FeatureKey.UI_BDXY, FeatureKey.UI_LXYH)

    /** Styles whose pages have a plain top bar with a back image. */
    @JvmStatic
    fun isPlainLayout(): Boolean = matchesAny(FeatureKey.UI_U, FeatureKey.UI_V, FeatureKey.UI_FJMNYL)

    /** Styles themed around "meeting" people. */
    @JvmStatic
    fun isMeetStyle(): Boolean = matchesAny(FeatureKey.UI_MEIAI, FeatureKey.UI_MY)

    /** Styles whose login page is split into a top image and a form. */
    @JvmStatic
    fun isSplitLayout(): Boolean = matchesAny(FeatureKey.UI_W, FeatureKey.UI_T)

    /** Brands that must confirm the agreement before an SMS code is sent or a login is made. */
    @JvmStatic
    fun isRestrictedT(): Boolean = matchesAny(FeatureKey.UI_T)

    @JvmStatic
    fun isRestrictedJ(): Boolean = matchesAny(FeatureKey.UI_FJJY)

    @JvmStatic
    fun isRestrictedM(): Boolean = matchesAny(FeatureKey.UI_MY)

    /** The style with the three-colour gradient buttons. */
    @JvmStatic
    fun isStyleN(): Boolean = matchesAny(FeatureKey.UI_FJYA)

    /** A tablet: the smallest screen side is 600dp or more. */
    @JvmStatic
    fun isTablet(): Boolean =
        AppContext.getContext().resources.configuration.smallestScreenWidthDp >= 600 ||
            (AppContext.getContext().resources.configuration.screenLayout and
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

    /** A foldable: the device reports a hinge angle sensor. */
    @JvmStatic
    fun isFoldable(): Boolean =
        AppContext.getContext().packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /** The styles whose video tab carries a bubble. */
    @JvmStatic
    fun hasVideoBubble(): Boolean = matchesAny(FeatureKey.UI_LXYH, FeatureKey.UI_BDXY)

    /** The styles whose home menu texts share one dark colour. */
    @JvmStatic
    fun isAltUi(): Boolean = matchesAny(FeatureKey.UI_FJMNYL)

    /** The dark styles. */
    @JvmStatic
    fun isDarkUi(): Boolean = matchesAny(FeatureKey.UI_TCCL)

    /** The base style, whose menu labels come from its own table. */
    @JvmStatic
    fun isPrimaryUi(): Boolean = matchesAny(FeatureKey.UI1)

    /** Styles whose home shows the menu as a banner. */
    @JvmStatic
    fun isBannerStyle(): Boolean = matchesAny(FeatureKey.UI_AXY, FeatureKey.UI_FJYA)

    /** Styles whose home shows the menu as a list of entries. */
    @JvmStatic
    fun isMenuListStyle(): Boolean = matchesAny(FeatureKey.UI_FJCL, FeatureKey.UI_FJJY, FeatureKey.UI_FJZNYA)

    /** Styles whose family tab comes before the video tab. */
    @JvmStatic
    fun isFamilyTabFirst(): Boolean = matchesAny(FeatureKey.UI_BDXY, FeatureKey.UI_U)

    /** Styles whose fate-angel list grows with its users. */
    @JvmStatic
    fun isFateListResizable(): Boolean = matchesAny(FeatureKey.UI_T)

    /** Brands whose dynamic tab is the find list. */
    @JvmStatic
    fun isFindListChannel(): Boolean = matchesAny(FeatureKey.UI_LELE)

    /** Styles whose dynamic tab is the find list. */
    @JvmStatic
    fun isFindListStyle(): Boolean = matchesAny(FeatureKey.UI_MEIAI)

    /** Styles whose home menu refresh reloads only the page shown. */
    @JvmStatic
    fun isPartialRefresh(): Boolean = matchesAny(FeatureKey.UI_T, FeatureKey.UI_W)

    /** Styles whose home menu refresh reloads every page. */
    @JvmStatic
    fun isFullRefresh(): Boolean = matchesAny(FeatureKey.UI_W)

    /** The matchmaker styles: one recommended list, matchmaker menu labels. */
    @JvmStatic
    fun isMatchmakerMode(): Boolean = matchesAny(FeatureKey.UI_LXLLA)

    /** Styles without the online-notice entry. */
    @JvmStatic
    fun isOnlineNoticeClosed(): Boolean = matchesAny(FeatureKey.UI_W)

    /** Styles that show the start-up dialog chain on the main screen. */
    @JvmStatic
    fun isStartupDialogOn(): Boolean = matchesAny(FeatureKey.UI_FJCL, FeatureKey.UI1)

    /** Styles with no top layout on the home tab. */
    @JvmStatic
    fun isTopLayoutHidden(): Boolean = matchesAny(FeatureKey.UI_W, FeatureKey.UI_T)

    /** Styles whose home top layout holds the rank and live icons. */
    @JvmStatic
    fun isTopLayoutStyle(): Boolean = matchesAny(FeatureKey.UI_LXYH, FeatureKey.UI_BDXY)

    /** Styles whose video tab is a square. */
    @JvmStatic
    fun isVideoSquare(): Boolean = matchesAny(FeatureKey.UI_BDXY)

    /** Styles whose home tab adds a video page after the lists. */
    @JvmStatic
    fun isVideoTabAllowed(): Boolean = matchesAny(FeatureKey.UI_SPYL, FeatureKey.UI_HXL)

    /** Styles whose video tab comes right after home. */
    @JvmStatic
    fun isVideoTabFirst(): Boolean = matchesAny(FeatureKey.UI_SPYL)

    /** Styles with no video tab. */
    @JvmStatic
    fun isVideoTabHidden(): Boolean = matchesAny(FeatureKey.UI_W, FeatureKey.UI_T)

    /** Styles that hide help texts. */
    @JvmStatic
    fun shouldHideHelpText(): Boolean = matchesAny(FeatureKey.UI_W)

    /** Styles whose home menu entries are grouped. */
    @JvmStatic
    fun isGroupingEnabled(): Boolean = matchesAny(FeatureKey.UI_MEIAI, FeatureKey.UI_T)

    /** Styles whose menu backgrounds are red pairs. */
    @JvmStatic
    fun isRedUi(): Boolean = matchesAny(FeatureKey.UI_TCCL)

    /** Styles with bold menu colours. */
    @JvmStatic
    fun isBoldUi(): Boolean = matchesAny(FeatureKey.UI_LELE)

    /** Styles with plain menu colours. */
    @JvmStatic
    fun isPlainUi(): Boolean = matchesAny(FeatureKey.UI_U, FeatureKey.UI_V)

    /** Styles whose menu entries look like badges. */
    @JvmStatic
    fun isBadgeUi(): Boolean = matchesAny(FeatureKey.UI_FJZNYA)

    /** Styles whose bordered banner images have round corners. */
    @JvmStatic
    fun useRoundBorder(): Boolean = matchesAny(FeatureKey.UI_FJCL)

    /** Whether views can be clipped to rounded outlines (API 21 and up). */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP

    /** The new profile look (small verify badges, the new medal item). */
    @JvmStatic
    fun isNewUi(): Boolean = matchesAny(FeatureKey.UI_W, FeatureKey.UI_U)

    /** The card profile look (coloured tags, two-column love tags). */
    @JvmStatic
    fun isCardUi(): Boolean = matchesAny(FeatureKey.UI_HXL, FeatureKey.UI_FJSL)

    /** The brand's main colour. */
    @JvmStatic
    fun getThemeColor(): Int = android.graphics.Color.parseColor("#FF5596")
}
