/*
 * Checks the padding that MyBanner's gallery effect puts on the RecyclerView inside its
 * ViewPager2, and that the pages may draw into that padding.
 */
package com.jaltavel.baselibrary.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.ScreenMetrics;

@RunWith(RobolectricTestRunner.class)
public class MyBannerTest {

    @Test
    public void galleryEffectPadsThePagesByWidthPlusMargin() {
        MyBanner<String, ?> banner = new MyBanner<>(RuntimeEnvironment.getApplication());

        // The expected left padding is the sum of the two nonzero sizes, 20 + 10 = 30 dp in
        // pixels. The zero value gives 0 right padding.
        banner.setBannerGalleryEffect(20, 0, 10, 0.8f);

        // ViewPager2 holds its pages in a RecyclerView at child index 0, so the padding is read
        // there.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        assertEquals(ScreenMetrics.INSTANCE.dpToPx(30f).intValue(), pages.getPaddingLeft());
        assertEquals(0, pages.getPaddingRight());
        // With clipToPadding off, neighbouring pages may draw into the padded edge.
        assertFalse(pages.getClipToPadding());
    }
}
