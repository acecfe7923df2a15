/*
 * Walks ScrollHeaderView through SmartRefreshLayout states by calling onStateChanged directly with
 * a bare layout, and checks the title after a pull and after release. onFinish with false returns
 * 500, the delay SmartRefreshLayout waits before closing the header, and sets the failure title
 * and a last-update time.
 */
package com.jaltavel.baselibrary.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollHeaderViewTest {

    @Test
    public void pullRefreshAndFinishShowTheHeaderTexts() {
        ScrollHeaderView header = new ScrollHeaderView(RuntimeEnvironment.getApplication());
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        TextView title = header.findViewById(ClassicsHeader.ID_TEXT_TITLE);
        TextView update = header.findViewById(ClassicsHeader.ID_TEXT_UPDATE);

        header.onStateChanged(layout, RefreshState.None, RefreshState.PullDownToRefresh);
        assertEquals("下拉可以刷新", title.getText().toString());
        header.onStateChanged(layout, RefreshState.ReleaseToRefresh, RefreshState.RefreshReleased);
        assertEquals("正在刷新...", title.getText().toString());

        assertEquals(500, header.onFinish(layout, false));
        assertEquals("刷新失败", title.getText().toString());
        // The pattern checks only the shape of the time, two digits dash two digits then hours and
        // minutes, so the test does not depend on the clock.
        assertTrue(update.getText().toString().matches("上次更新 \\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }
}
