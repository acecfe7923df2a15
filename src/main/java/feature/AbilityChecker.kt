package feature

import android.content.pm.PackageManager
import android.content.res.Configuration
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
}
