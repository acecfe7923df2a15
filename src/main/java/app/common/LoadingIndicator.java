/*
 * Starts and stops a frame animation shown in an image view. start makes the view visible and
 * loads res, then runs it only if it is an AnimationDrawable. stop halts that same drawable but
 * leaves the view shown.
 */
package app.common;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

/** A busy animation in an image view: res is shown and, when it is an animation, runs. */
public class LoadingIndicator {

    public static void start(Activity activity, ImageView view, int res) {
        // A null activity skips the call as well, even though the activity is not otherwise used.
        if (activity == null || view == null) return;
        view.setVisibility(View.VISIBLE);
        view.setImageResource(res);
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
    }

    public static void stop(ImageView view) {
        if (view == null) return;
        Drawable drawable = view.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).stop();
        }
    }
}
