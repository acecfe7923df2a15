/*
 * Uses Robolectric to check that AvatarView's medal image follows the last setter called. It shows
 * after setAvatarWithMedal is given a medal URL and hides again after setCircleAvatar, which takes
 * no medal.
 */
package com.jaltavel.baselibrary.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.jaltavel.baselibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AvatarViewTest {

    @Test
    public void theMedalShowsOnlyWhenTheUserHasOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AvatarView view = new AvatarView(activity);
        View medal = view.findViewById(R.id.medalIv);

        // Only visibility is asserted, so whatever the URL points to is never checked.
        view.setAvatarWithMedal(null, "http://127.0.0.1:9/medal.png", 8f, false);
        assertEquals(View.VISIBLE, medal.getVisibility());
        // The same view is reused, so a GONE medal here proves the earlier VISIBLE state was
        // cleared, not just never set.
        view.setCircleAvatar(null, null, 3f);
        assertEquals(View.GONE, medal.getVisibility());
    }
}
