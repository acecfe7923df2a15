/*
 * Runs the square and like feed loaders against a ServerSession and records each list and has-more
 * flag their callbacks deliver. Each test publishes posts through the session and triggers a load
 * through next, which waits until one more callback has arrived. It then checks page sizes, the
 * has-more flag and the empty callback.
 */
package zyxd.ycm.live.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jaltavel.baselibrary.bean.Follow;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespond;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.ServerSession;
import ue.HttpApi;

/** The post feeds page through the server's posts, newest first, and say when they are empty. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFeedPagingTest {
    private ServerSession session;
    /**
     * One copy per callback, so a later change to the loader's list does not alter an earlier
     * recorded update.
     */
    private final List<List<PersonaDynamicRespond>> updates = new ArrayList<>();
    private final List<Boolean> more = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    /**
     * Counts updates before the load, so only a callback arriving after it ends the wait.
     */
    private void next(Runnable load) throws InterruptedException {
        int before = updates.size();
        load.run();
        ServerSession.await(() -> updates.size() > before);
    }

    @Test
    public void theSquareFeedLoadsPageAfterPageUntilNoneRemain() throws Exception {
        TLDCLoginResponse author = session.login("13500000001");
        for (int i = 0; i < 12; i++) {
            ServerSession.publish(author, "动态" + i);
        }
        DynamicTabSquareAdapterData square = new DynamicTabSquareAdapterData();
        square.setCallback((list, hasMore) -> {
            updates.add(new ArrayList<>(list));
            more.add(hasMore);
        });
        next(square::getRefresh);
        // With 12 posts, the first page holds 10 and reports more to come.
        assertEquals(10, updates.get(0).size());
        assertTrue(more.get(0));
        next(square::getMore);
        List<PersonaDynamicRespond> all = updates.get(1);
        // The second update carries the whole list, 10 plus the remaining 2, and reports nothing
        // further.
        assertEquals(12, all.size());
        assertFalse(more.get(1));
        // Twelve distinct ids for twelve posts show the two pages share no post.
        assertEquals(12, all.stream().map(PersonaDynamicRespond::getA).distinct().count());
        // The cache holds only the first page.
        assertEquals(all.subList(0, 10), square.getCache());
    }

    @Test
    public void theLikeFeedHoldsOnlyThePostsOfFollowedUsers() throws Exception {
        TLDCLoginResponse liked = session.login("13500000002");
        TLDCLoginResponse stranger = session.login("13500000003");
        TLDCLoginResponse me = session.login("13500000004");
        ServerSession.publish(liked, "关注的人");
        ServerSession.publish(stranger, "陌生人");
        ServerSession.actAs(me);
        ServerSession.HttpHeard follow = new ServerSession.HttpHeard();
        // Me follows only liked, so stranger's post must stay out of the like feed.
        HttpApi.follow(null, new Follow(me.getA(), List.of(liked.getA())), 0, follow);
        assertFalse(ServerSession.await(follow).failed);

        DynamicTabLikeAdapterData like = new DynamicTabLikeAdapterData();
        // This callback ignores hasMore, so the flag is read from the loader itself below.
        like.setCallback((list, hasMore) -> updates.add(new ArrayList<>(list)));
        next(like::getRefresh);
        assertEquals(1, updates.get(0).size());
        assertFalse(like.hasMOre());
    }

    @Test
    public void anEmptyFeedShowsTheEmptyView() throws Exception {
        ServerSession.actAs(session.login("13500000005"));
        DynamicTabSquareAdapterData square = new DynamicTabSquareAdapterData();
        List<Boolean> empty = new ArrayList<>();
        square.setUpdateEmptyCallback(empty::add);
        square.setCallback((list, hasMore) -> updates.add(new ArrayList<>(list)));
        next(square::getRefresh);
        assertTrue(updates.get(0).isEmpty());
        // The empty callback fires once, with true.
        assertEquals(List.of(true), empty);
    }
}
