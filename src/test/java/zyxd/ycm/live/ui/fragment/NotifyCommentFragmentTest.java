package zyxd.ycm.live.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.CommentApi;
import testsupport.ServerSession;
import testsupport.ServerSession.Heard;
import zyxd.ycm.live.R;

/** The comment notifications page, with its pull-to-refresh set up by BusinessHelper. */
@RunWith(RobolectricTestRunner.class)
public class NotifyCommentFragmentTest {
    private ServerSession session;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void aCommentOnMyPostIsListed() throws Exception {
        TLDCLoginResponse author = session.login("13900000041");
        TLDCLoginResponse fan = session.login("13900000042");
        ServerSession.publish(author, "周末去海边");
        String postId = ServerSession.postsOf(author, 1).get(0);
        ServerSession.actAs(fan);
        ServerSession.await(new Heard() {{
            CommentApi.postComment(new TLDCDynamicCommentRequest(fan.getA(), postId, null, "好想去"), this);
        }});
        ServerSession.actAs(author);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServerSession.online(host);
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, NotifyCommentFragment.Companion.newInstance(2)).commitNow();

        RecyclerView list = host.findViewById(R.id.dynamicNotifyRl);
        ServerSession.await(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            return list.getAdapter().getItemCount() == 1;
        });
        assertEquals(View.GONE, host.findViewById(R.id.dynamic_empty_ll).getVisibility());
    }
}
