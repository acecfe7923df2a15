/*
 * Robolectric test that opens a profile video through PersonaHomeNavigator from a plain activity,
 * plays the started page and checks that one tap on the VideoView closes it.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.VideoView;

import com.jaltavel.baselibrary.bean.TLDCVideoPageData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.chat.ui.PersonaHomeNavigator;
import zyxd.ycm.live.R;

/** A profile's video, full screen. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoPlayActivityTest {

    @Test
    public void theProfileVideoPlaysFullScreenAndATapClosesIt() {
        // the profile banner opens it through PersonaHomeNavigator with the video's address
        Activity profile = Robolectric.buildActivity(Activity.class).setup().get();
        // The navigator starts the page from the given activity with the data's video address, so
        // the started intent can be checked on that activity's shadow.
        PersonaHomeNavigator.getInstance().openVideoPage(profile, new TLDCVideoPageData(7L, "", "小美",
                "http://127.0.0.1/video/7.mp4", "", 10, false, false, true, null));
        Intent started = shadowOf(profile).getNextStartedActivity();
        assertEquals(MyVideoPlayActivity.class.getName(), started.getComponent().getClassName());

        MyVideoPlayActivity page = Robolectric.buildActivity(MyVideoPlayActivity.class, started).setup().get();
        VideoView video = page.findViewById(R.id.vv_all);
        // The VideoView is given the address unchanged, and clicking it finishes the page.
        assertEquals("http://127.0.0.1/video/7.mp4", shadowOf(video).getVideoPath());
        video.performClick();
        assertTrue(page.isFinishing());
    }
}
