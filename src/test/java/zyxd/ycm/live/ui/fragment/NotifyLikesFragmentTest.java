package zyxd.ycm.live.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCLikeDynamicRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerSession;
import zyxd.ycm.live.R;

/** The interaction notifications' likes page listing what the stand-in server keeps. */
@RunWith(RobolectricTestRunner.class)
public class NotifyLikesFragmentTest {
    private ServerSession session;
    private FragmentActivity activity;
    private TLDCLoginResponse author, fan;
    private String postId;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        author = session.login("13600000001");
        fan = session.login("13600000002");
        ServerSession.publish(author, "今天去爬山");
        postId = ServerSession.postsOf(author, 1).get(0);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ServerSession.online(activity);
    }

    @After
    public void tearDown() {
        session.stop();
    }

    private RecyclerView open(Fragment page) {
        ServerSession.actAs(author);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page.requireView().findViewById(R.id.dynamicNotifyRl);
    }

    @Test
    public void likesPageListsWhoLikedAndOpensThePost() throws Exception {
        ServerSession.actAs(fan);
        ServerSession.api((api, c) -> api.likeDynamic(new TLDCLikeDynamicRequest(fan.getA(), postId), c));
        RecyclerView list = open(NotifyLikesFragment.Companion.newInstance(1));
        ServerSession.await(() -> list.getChildCount() == 1);
        assertEquals("赞了你的动态", ((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
        list.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(postId, opened.getStringExtra("dynamicId"));
    }
}
