package style;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import theme.ThemeColors;

/** Gives a view tree the build's style: its buttons take the theme's text colour. */
public class ViewStyler {
    public static void applyStyle(View view) {
        if (view instanceof Button) {
            ((Button) view).setTextColor(ThemeColors.getEnabledTextColor());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) applyStyle(group.getChildAt(i));
        }
    }
}
