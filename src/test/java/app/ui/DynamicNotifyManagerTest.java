/*
 * Opens the interaction notices page from the main screen's chat tab for a chosen account and
 * checks its list against likes made through ServerSession: the second page merged into the first,
 * a deleted post's notice, and the empty and offline states. open makes the app act as the user
 * before it builds the main screen, and it can clear the active network before the entry is
 * tapped. FreshState is reset before and after each test; tearDown destroys the notices page,
 * closes the main screen and stops the session.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.actAs;
import static testsupport.ServerSession.await;
import static testsupport.ServerSession.publish;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsg;
import com.jaltavel.baselibrary.bean.TLDCLikeDynamicRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.activity.DynamicNotifyActivity;

/** The interaction notices page as the chat tab's entry opens it: the next page, a deleted post, the empty and offline states. */
@RunWith(RobolectricTestRunner.class)
public class DynamicNotifyManagerTest {
    private ServerSession session;
    private MainScreen main;
    private ActivityController<DynamicNotifyActivity> notices;

    @Before
    public void setUp() throws Exception {
        FreshState.reset();
        session = new ServerSession();
    }

    @After
    public void tearDown() throws Exception {
        notices.pause().stop().destroy();
        main.close();
        session.stop();
        FreshState.reset();
    }

    /** user's main screen, its chat tab's interaction entry tapped. */
    private DynamicNotifyActivity open(TLDCLoginResponse user, boolean online) throws Exception {
        actAs(user);
        main = new MainScreen(session);
        if (!online) {
            shadowOf(connectivity()).setActiveNetworkInfo(null);
        }
        notices = ChatTab.openNotices(main.activity, online);
        return notices.get();
    }

    private static ConnectivityManager connectivity() {
        return RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    }

    private static int listed(DynamicNotifyActivity page) {
        // Counts the adapter's items, which are the notices the page lists.
        return ((RecyclerView) page.findViewById(R.id.dynamicNotifyRl)).getAdapter().getItemCount();
    }

    /**
     * Leaves the session acting as the fan, so callers switch back with actAs when they need the
     * author again.
     */
    private static void like(TLDCLoginResponse fan, String postId) throws InterruptedException {
        actAs(fan);
        ServerSession.api((api, c) -> api.likeDynamic(new TLDCLikeDynamicRequest(fan.getA(), postId), c));
    }

    @Test
    public void theNextPageIsMergedWithoutTheNotificationsAlreadyListed() throws Exception {
        TLDCLoginResponse author = session.login("13900000003");
        TLDCLoginResponse fan = session.login("13900000004");
        for (int i = 0; i < 12; i++) {
            publish(author, "第" + i + "条");
        }
        // The fan likes the posts on the first two pages of what the fan sees, giving the author
        // twelve like notices.
        for (int page = 1; page <= 2; page++) {
            for (String id : ServerSession.postsOf(fan, page)) {
                like(fan, id);
            }
        }
        DynamicNotifyActivity page = open(author, true);
        // The first page holds 10 of the 12 notices.
        await("the first page", () -> listed(page) == 10);

        // one more like: the second page now starts with the last notice listed
        publish(author, "第12条");
        // With 13 notices and the first 10 already listed, the second page holds the old 10th,
        // 11th and 12th; the old 10th is dropped as a duplicate, so 10 + 2 = 12 are listed.
        like(fan, ServerSession.postsOf(fan, 1).get(0));
        actAs(author);
        ((SmartRefreshLayout) page.findViewById(R.id.dynamicNotifyRefresh)).autoLoadMore();
        await("the second page", () -> {
            // The main looper is idled in 100 ms steps while polling, so the load-more result
            // reaches the adapter.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            return listed(page) == 12;
        });
        // After settling, the count must still be 12, so no duplicate shows up late.
        ServerSession.settle(5, 100);
        assertEquals(12, listed(page));
    }

    @Test
    public void aNotificationOfADeletedPostOnlySaysSo() throws Exception {
        DynamicNotifyActivity page = open(session.login("13900000005"), true);
        // A new account has no likes, so the likes tab shows its empty text.
        await("the empty likes", () -> ((TextView) page.findViewById(R.id.dynamic_empty_text)).getText().toString()
                .equals(page.getString(R.string.notify_like_null)));
        // the server here deletes no post, so the notice of a deleted one is handed to the page's manager
        List<TLDCDynamicNotifyMsg> list = List.of(new TLDCDynamicNotifyMsg(1, "a", "", "", 0, "", true, "d1", "", "n1",
                false, false, 2));
        // The manager gets a one-notice list at index 0, and it is expected to start no page and
        // toast that the post was deleted.
        DynamicNotifyManager.Companion.getInstance().gotoDynamicDetail(page, list, 0);
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals("该动态已被删除", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineThePageOffersARetryThatLoadsOnceOnlineAndAnEmptyListSaysWhatIsMissing() throws Exception {
        TLDCLoginResponse author = session.login("13900000006");
        TLDCLoginResponse fan = session.login("13900000007");
        publish(author, "今天去爬山");
        like(fan, ServerSession.postsOf(author, 1).get(0));
        // The connected network is kept so it can be restored once the offline checks are done.
        NetworkInfo connected = connectivity().getActiveNetworkInfo();
        DynamicNotifyActivity page = open(author, false);
        ShadowLooper.idleMainLooper();
        TextView retry = page.findViewById(R.id.dynamic_empty_btn);
        assertEquals(page.getString(R.string.hello_no_network_tip),
                ((TextView) page.findViewById(R.id.dynamic_empty_text)).getText().toString());
        assertEquals(View.VISIBLE, retry.getVisibility());
        retry.performClick();
        // Retrying while still offline only toasts that there is no network.
        assertEquals(page.getString(R.string.nonetwork), ShadowToast.getTextOfLatestToast());

        shadowOf(connectivity()).setActiveNetworkInfo(connected);
        // After the network is restored and the page is told it is online, the retry loads the one
        // like.
        ServerSession.online(page);
        retry.performClick();
        await("the like", () -> listed(page) == 1);
        assertEquals(View.GONE, page.findViewById(R.id.dynamic_empty_ll).getVisibility());

        // The comments tab is empty and shows its own text, with the retry button hidden since the
        // device is online.
        page.findViewById(R.id.notifyTabComments).performClick();
        await("the empty comments", () -> ((TextView) page.findViewById(R.id.dynamic_empty_text)).getText().toString()
                .equals(page.getString(R.string.notify_comment_null)));
        assertEquals(View.GONE, page.findViewById(R.id.dynamic_empty_btn).getVisibility());
    }
}
