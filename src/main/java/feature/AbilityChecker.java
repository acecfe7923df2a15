package feature;

import android.graphics.Color;

/**
 * Which brand this build is and which of the profile page's looks it uses. This build is the
 * fjchangliao app (UI_FJCL), with the classic look: neither the new nor the card profile layout.
 */
public class AbilityChecker {
    private static final FeatureKey CURRENT = FeatureKey.UI_FJCL;
    private static final int THEME_COLOR = Color.parseColor("#FF5596");

    /** True when this build is one of the brands. */
    public static boolean isAnyUi(FeatureKey... keys) {
        for (FeatureKey key : keys) {
            if (key == CURRENT) return true;
        }
        return false;
    }

    /** The new profile look (small verify badges, medal item of the new layout). */
    public static boolean isNewUi() {
        return isAnyUi(FeatureKey.UI_W, FeatureKey.UI_U);
    }

    /** The card profile look (coloured tags, two-column love tags). */
    public static boolean isCardUi() {
        return isAnyUi(FeatureKey.UI_HXL, FeatureKey.UI_FJSL);
    }

    /** The brand's main colour. */
    public static int getThemeColor() {
        return THEME_COLOR;
    }
}
