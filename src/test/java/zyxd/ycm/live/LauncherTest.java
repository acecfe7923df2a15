/*
 * Checks that the manifest's launcher entry is SplashPageNew, and that starting it with that
 * intent shows a visible layout whose first child is an image.
 */
package zyxd.ycm.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zyxd.ycm.live.ui.activity.SplashPageNew;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherFromTheManifestShowsTheSplashLayout() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Takes the first activity that answers the launcher intent; an empty result fails here
        // with an exception.
        ResolveInfo launcher = app.getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(SplashPageNew.class.getName(), launcher.activityInfo.name);

        Intent start = new Intent(main).setClassName(app, launcher.activityInfo.name);
        // The class is loaded by the resolved name, so the test starts whatever the manifest
        // declares rather than a fixed class.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), start).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        // The activity's own layout is the first child of the content frame.
        ViewGroup layout = (ViewGroup) content.getChildAt(0);
        assertTrue(layout.getChildAt(0) instanceof ImageView);
        assertTrue(layout.isShown());
    }
}
