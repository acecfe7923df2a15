/*
 * Checks two things in AvatarFrameLoader: the list of placeholder avatar URLs it builds for quick
 * matching, and how showCover switches between a still image view and an animation view.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGAImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AvatarFrameLoaderTest {

    @Test
    public void quickMatchAvatarsCycleThroughFifteenWithTheMenInTheMiddle() {
        // the counter is shared, so start wherever an earlier caller left it
        List<String> urls = AvatarFrameLoader.INSTANCE.buildAvatarUrls(16);
        // Sixteen URLs wrap once, so the sixteenth repeats the first, which shows a cycle of
        // fifteen.
        assertEquals(16, urls.size());
        assertEquals(urls.get(0), urls.get(15));
        // Within fifteen consecutive URLs each one is distinct.
        assertEquals(15, new java.util.HashSet<>(urls.subList(0, 15)).size());
        // Five of the fifteen are male images, counted by the name fragment in the URL.
        long men = urls.subList(0, 15).stream().filter(u -> u.contains("headImg_man_")).count();
        assertEquals(5, men);
        assertTrue(urls.contains("https://resource.media.example/server/public/other/quick_match_headImg_man__example4.png"));
    }

    @Test
    public void aStillCoverShowsTheImageAndHidesTheAnimation() {
        ImageView image = new ImageView(RuntimeEnvironment.getApplication());
        SVGAImageView svga = new SVGAImageView(RuntimeEnvironment.getApplication());
        image.setVisibility(View.GONE);

        // A png URL with true as the last argument makes the image view visible, although it
        // started GONE, and hides the animation view.
        AvatarFrameLoader.INSTANCE.showCover("https://resource.media.example/frame/gold.png", image, svga, true);

        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(View.GONE, svga.getVisibility());

        // An empty URL hides the image view again.
        AvatarFrameLoader.INSTANCE.showCover("", image, svga, true);
        assertEquals(View.GONE, image.getVisibility());
    }
}
