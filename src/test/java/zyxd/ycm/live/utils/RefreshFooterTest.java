/*
 * Checks that the refresh footer's no-more state wins over the titles that state changes would
 * set, until the state is cleared.
 */
package zyxd.ycm.live.utils;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RefreshFooterTest {

    @Test
    public void noMoreStaysUntilItIsCleared() {
        RefreshFooter footer = new RefreshFooter(RuntimeEnvironment.getApplication());
        SmartRefreshLayout layout = new SmartRefreshLayout(RuntimeEnvironment.getApplication());
        // The title is the ClassicsFooter text view that every state writes to.
        TextView title = footer.findViewById(ClassicsFooter.ID_TEXT_TITLE);

        footer.onStateChanged(layout, RefreshState.None, RefreshState.ReleaseToLoad);
        assertEquals("释放立即加载", title.getText().toString());

        footer.setNoMore(true);
        // onFinish returns the time, in milliseconds, the layout waits before hiding the footer,
        // and it puts up the no-more title.
        assertEquals(500, footer.onFinish(layout, true));
        assertEquals("没有更多了", title.getText().toString());
        // While no-more is set, a pull-up state change leaves the title unchanged.
        footer.onStateChanged(layout, RefreshState.None, RefreshState.PullUpToLoad);
        assertEquals("没有更多了", title.getText().toString());

        footer.setNoMore(false);
        // Once no-more is cleared, the same state change sets the loading title again.
        footer.onStateChanged(layout, RefreshState.None, RefreshState.PullUpToLoad);
        assertEquals("...努力加载中...", title.getText().toString());
    }
}
