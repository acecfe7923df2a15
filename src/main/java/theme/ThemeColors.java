/*
 * Resolves the enabled and disabled text colour resources to colour ints through the app context.
 */
package theme;

import app.common.AppContext;
import zyxd.ycm.live.R;

/** Text colours of this build's UI style. */
public class ThemeColors {
    public static int getEnabledTextColor() {
        return AppContext.getContext().getColor(R.color.login_text_enabled);
    }

    public static int getDisabledTextColor() {
        return AppContext.getContext().getColor(R.color.login_text_disabled);
    }
}
