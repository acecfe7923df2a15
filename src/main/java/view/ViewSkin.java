package view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import feature.AbilityChecker;

/** Gives an inflated view the brand's colour: text views tagged "theme" take it. */
public class ViewSkin {

    public static void apply(View view) {
        if (view == null) return;
        if (view instanceof TextView && "theme".equals(view.getTag())) {
            ((TextView) view).setTextColor(AbilityChecker.getThemeColor());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                apply(group.getChildAt(i));
            }
        }
    }
}
