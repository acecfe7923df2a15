package zyxd.ycm.live.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.DynamicMineRequest;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespondList;
import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;

import api.CommentApi;
import testsupport.ServerSession;
import testsupport.ServerSession.Heard;
import ue.HttpApi;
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
        ServerSession.actAs(author);
        ServerSession.await(new Heard() {{
            CommentApi.publishDynamic(author.getA(), "周末去海边", "", null, new ArrayList<>(), 0, "", 0, new ArrayList<>(), this);
        }});
        ServerSession.HttpHeard feed = new ServerSession.HttpHeard();
        HttpApi.requestDynamicList(new DynamicMineRequest(author.getA(), 1, 0, 0, 0), feed);
        String postId = ((PersonaDynamicRespondList) ServerSession.await(feed).data).getA().get(0).getA();
        ServerSession.actAs(fan);
        ServerSession.await(new Heard() {{
            CommentApi.postComment(new TLDCDynamicCommentRequest(fan.getA(), postId, null, "好想去"), this);
        }});
        ServerSession.actAs(author);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ConnectivityManager cm = host.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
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
