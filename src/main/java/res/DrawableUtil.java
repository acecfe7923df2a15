/*
 * Looks up a drawable by resource id through the app context and sizes it to its own intrinsic
 * width and height.
 */
package res;

import android.graphics.drawable.Drawable;

import app.common.AppContext;

/** The app's drawables by id. */
public class DrawableUtil {

    public static Drawable getDrawable(int id) {
        Drawable drawable = AppContext.getContext().getDrawable(id);
        if (drawable != null) {
            // A fresh drawable has empty bounds and draws nothing until they are set.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }
}
