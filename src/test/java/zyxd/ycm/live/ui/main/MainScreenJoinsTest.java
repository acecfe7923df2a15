/*
 * Robolectric tests that start MainActivity as a logged-in user against a ServerSession and follow
 * what the main screen leads to: the home list's paging, a profile's post list and post page, the
 * chat tab's interaction notices, and the request domain taken from the domain config. Each test
 * begins from FreshState.reset(), a new session whose app init is settled, and a login. tearDown
 * destroys the activity controller, stops the session and resets again. Waits go through
 * ServerSession.await, and the lambdas passed to it idle the main looper so that posted work and
 * server answers can land between checks.
 */
package zyxd.ycm.live.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaltavel.baselibrary.bean.TLDCDynamicCommentRequest;
import com.jaltavel.baselibrary.bean.TLDCLikeDynamicRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import api.CommentApi;
import app.common.AppConfig2;
import server.AppServer;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.DynamicDetailActivityNew;
import zyxd.ycm.live.ui.activity.DynamicNotifyActivity;
import zyxd.ycm.live.ui.activity.DynamicOtherActivity;
import zyxd.ycm.live.ui.activity.PersonaHomeActivity;
import zyxd.ycm.live.ui.main.home.MainFragment;
import zyxd.ycm.live.ui.main.home.MainItemFragment;

/** What the main screen reaches: a route's action, the home list's next page, the interaction notices, the domain config's gateway. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenJoinsTest {
    /**
     * Created fresh in setUp; its server is where the tests add accounts, posts and config before
     * the activity starts.
     */
    private ServerSession session;
    /**
     * Assigned only in startMain, and tearDown uses it without a null check, so every test must
     * call startMain (each one here does).
     */
    private ActivityController<MainActivity> controller;
    /**
     * The account logged in with 13900000001 in setUp; startMain acts as this user.
     */
    private TLDCLoginResponse me;

    @Before
    public void setUp() throws Exception {
        // Resetting before the session is built keeps state left by an earlier test out of this
        // one.
        FreshState.reset();
        session = new ServerSession();
        session.settleAppInit();
        me = session.login("13900000001");
    }

    @After
    public void tearDown() throws Exception {
        // The order pause, stop, destroy follows the real lifecycle, so the activity's teardown
        // callbacks run before the session's server stops.
        controller.pause().stop().destroy();
        session.stop();
        FreshState.reset();
    }

    private MainActivity startMain() {
        // Some tests act as another user first, for example to like a post; this switches back to
        // me before the activity makes its first requests.
        ServerSession.actAs(me);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Runs the main-thread work that setup posted, so the first fragments and requests exist
        // before the test looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The home tab's first list. */
    private static MainItemFragment homeList(MainActivity main) throws InterruptedException {
        // Keeps the last MainFragment the fragment manager holds; if there is none, the
        // requireView call below throws a NullPointerException.
        MainFragment home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MainFragment) home = (MainFragment) f;
        }
        ViewPager pager = home.requireView().findViewById(R.id.mViewPager);
        // the pager takes its pages at its next layout, which comes with a frame
        ServerSession.await("the home's pages", () -> {
            // Each poll moves the main looper clock forward 100 ms, which gives the pager the
            // frame it needs to lay out.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return pager.getAdapter() != null && pager.getChildCount() > 0;
        });
        // Asks the adapter for page 0's fragment; the cast assumes the first home page is a
        // MainItemFragment.
        return (MainItemFragment) pager.getAdapter().instantiateItem(pager, 0);
    }

    @Test
    public void theHomeListLoadsItsNextPageAtItsEnd() throws Exception {
        // Creates 11 accounts, 13900000010 through 13900000020. With the first page expected at 10
        // entries, the load-more below has exactly one account left to bring, so the count becomes
        // 11.
        for (int i = 10; i < 21; i++) session.account("139000000" + i);
        MainItemFragment list = homeList(startMain());
        ServerSession.await("the first page", () -> list.dataCount() == 10);

        ((SmartRefreshLayout) list.requireView().findViewById(R.id.homeRefresh)).autoLoadMore();
        ServerSession.await("the second page", () -> {
            // Idling inside the wait lets the load-more request's answer and its UI update run on
            // the main looper.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return list.dataCount() == 11;
        });
    }

    @Test
    public void aProfileFromTheHomeListListsTheirPostsUnderTheirNameAndAPostOpensItsPage() throws Exception {
        TLDCLoginResponse him = session.login("13900000002");
        // His sex value is set before the home list loads, and the list is then expected to show
        // exactly him.
        session.server.setSex(him.getA(), 1);
        // Stores the image under the same path the first post names, so that post's picture exists
        // on the server.
        ServerSession.store(session.server, "client/dynamic/img/sea.png", "png");
        ServerSession.publish(him, "海边", "client/dynamic/img/sea.png");
        ServerSession.publish(him, "今天好开心");
        // The text post is published last, and later the first row is expected to be that text and
        // to open this id, so index 0 of postsOf is the newest post.
        String newest = ServerSession.postsOf(him, 1).get(0);
        MainItemFragment home = homeList(startMain());
        ServerSession.await("him in the list", () -> home.dataCount() == 1);
        // ChatTab.laidOut is used before the lookup so that position 0 has a view holder to click.
        ChatTab.laidOut(home.requireView().findViewById(R.id.homeList)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric only records startActivity, so the profile is built here from the intent
        // that MainScreen.awaitStarted returns.
        PersonaHomeActivity profile = Robolectric.buildActivity(PersonaHomeActivity.class,
                MainScreen.awaitStarted(PersonaHomeActivity.class.getName())).setup().get();
        // A click on the title before its listener is set would do nothing, so the test waits for
        // the listener.
        ServerSession.await("his posts' title", () -> profile.findViewById(R.id.persona_dynamic_title).hasOnClickListeners());
        profile.findViewById(R.id.persona_dynamic_title).performClick();
        DynamicOtherActivity posts = Robolectric.buildActivity(DynamicOtherActivity.class,
                MainScreen.awaitStarted(DynamicOtherActivity.class.getName())).setup().get();
        assertEquals(him.getD(), ((TextView) posts.findViewById(R.id.dynamic_other_title_tv)).getText().toString());
        RecyclerView list = posts.findViewById(R.id.dynamic_other_list);
        // Two posts are expected: the image post and the text post published above.
        ServerSession.await("his posts", () -> list.getAdapter().getItemCount() == 2);
        View first = ChatTab.laidOut(list).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("今天好开心", ((TextView) first.findViewById(R.id.dynamic_post_tv)).getText().toString());
        first.performClick();
        // The post page is identified only by the dynamicId extra of the intent that was started.
        assertEquals(newest, MainScreen.awaitStarted(DynamicDetailActivityNew.class.getName()).getStringExtra("dynamicId"));
    }

    @Test
    public void theChatTabsInteractionEntryCountsAndShowsTheLikesAndCommentsOnMyPostsAndALikeOpensThePost() throws Exception {
        TLDCLoginResponse fan = session.login("13900000002");
        ServerSession.publish(me, "周末去海边");
        String postId = ServerSession.postsOf(me, 1).get(0);
        // The like and the comment below must come from fan, so that they count as notices on my
        // post.
        ServerSession.actAs(fan);
        ServerSession.api((api, c) -> api.likeDynamic(new TLDCLikeDynamicRequest(fan.getA(), postId), c));
        ServerSession.ok(ServerSession.await(new ServerSession.Heard(), h ->
                CommentApi.postComment(new TLDCDynamicCommentRequest(fan.getA(), postId, null, "好想去"), h)));

        MainActivity main = startMain();
        ChatTab.open(main);
        TextView count = ChatTab.list(main).requireView().findViewById(R.id.tv_dynamic_num);
        // The expected count is 2: one like and one comment on my post.
        ServerSession.await("the count of new notices", () -> count.getVisibility() == View.VISIBLE && "2".contentEquals(count.getText()));
        ActivityController<DynamicNotifyActivity> notices = ChatTab.openNotices(main, true);
        DynamicNotifyActivity page = notices.get();
        // The notices page first shows the likes, so exactly one row is expected here.
        ServerSession.await("the like", () -> ((RecyclerView) page.findViewById(R.id.dynamicNotifyRl)).getAdapter().getItemCount() == 1);
        View like = ChatTab.laidOut(page.findViewById(R.id.dynamicNotifyRl)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("赞了你的动态", ((TextView) like.findViewById(R.id.content_tv)).getText().toString());
        like.performClick();
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals("zyxd.ycm.live.ui.activity.DynamicDetailActivityNew", post.getComponent().getClassName());
        assertEquals(postId, post.getStringExtra("dynamicId"));
        // dynamicUserId must be the post owner's id; getLongExtra returns the default 0 when the
        // extra is missing, and that would fail the check.
        assertEquals(me.getA(), post.getLongExtra("dynamicUserId", 0));
        page.findViewById(R.id.notifyTabComments).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Both tabs use the same list id, so the wait also checks that the comments fragment has
        // replaced the likes one. Otherwise the one-row count could still come from the like list.
        ServerSession.await("the comment", () -> {
            RecyclerView list = page.findViewById(R.id.dynamicNotifyRl);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == 1
                    && page.getSupportFragmentManager().findFragmentById(R.id.notifyPage)
                    instanceof zyxd.ycm.live.ui.fragment.NotifyCommentFragment;
        });
        assertEquals(View.GONE, page.findViewById(R.id.dynamic_empty_ll).getVisibility());
        View comment = ChatTab.laidOut(page.findViewById(R.id.dynamicNotifyRl)).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("好想去", ((TextView) comment.findViewById(R.id.content_tv)).getText().toString());
        // Closing the notices and resuming the main screen makes it fetch the count again; once
        // both notices have been listed, the badge is expected to hide.
        notices.pause().stop().destroy();
        controller.pause().resume();
        ServerSession.await("both listed, none new", () -> count.getVisibility() == View.GONE);
    }

    @Test
    public void theGatewayTheDomainConfigNamesIsWhereTheNextRequestGoes() throws Exception {
        // A second server stands as the gateway; the finally block stops it even when an assertion
        // fails.
        AppServer gateway = AppServer.start();
        try {
            // The gateway field is given the URL without its trailing slash, while the wait below
            // compares the request domain with the full url().
            session.server.gateway = gateway.url().replaceAll("/$", "");
            startMain();
            ServerSession.await("the domain config", () -> gateway.url().equals(AppConfig2.INSTANCE.getRequestDomain()));
            ServerSession.requestCode("13900000009");
            // The code request must reach the gateway, and the session's own server must not see
            // it, which shows that requests follow the configured domain.
            assertNotNull(gateway.lastSms("13900000009"));
            assertNull(session.server.lastSms("13900000009"));
        } finally {
            gateway.stop();
        }
    }
}
