/*
 * Checks UserInfoEditor's singleton cache of the user's own profile. setUp creates a user with sex
 * 1 on the server through ProfileFixture and makes that user the app's signed-in user.
 * fetchUserInfo fills the cache only while PurchaseState.pendingRefresh is set, and the flag is
 * cleared once the fetch is done, so waiting on the flag tells the test when the cache can be
 * read. tearDown stops the fixture's server session.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.PurchaseState;
import app.ui.UserInfoEditor;

/** The own profile fetched in two steps and kept for the pages that show it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoEditorTest {
    private ProfileFixture fixture;
    private TLDCLoginResponse me;

    @Before
    public void setUp() throws Exception {
        fixture = new ProfileFixture();
        // Sex 1 is set both on the server and locally at 454, so the app and the server agree on
        // the user.
        me = fixture.login("13600000001", 1);
        ProfileFixture.signIn(me, 1);
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void aPendingRefreshFetchesAndKeepsTheProfileUntilCleared() throws Exception {
        UserInfoEditor editor = UserInfoEditor.getInstance();
        // The singleton may hold a profile from an earlier test, so it is cleared before each
        // fetch is judged.
        editor.clearCachedInfo();
        PurchaseState.pendingRefresh = true;
        editor.fetchUserInfo(me.getA());
        ProfileFixture.await(() -> !PurchaseState.pendingRefresh);
        TLDCPersonaRespond cached = editor.loadCachedPersona(RuntimeEnvironment.getApplication(), null);
        // The cached profile's getA equals the login response's getD, which shows the cache holds
        // this user's profile as the server returned it.
        assertEquals(me.getD(), cached.getA());

        // without a pending refresh nothing is asked for
        editor.clearCachedInfo();
        assertNull(editor.loadCachedPersona(RuntimeEnvironment.getApplication(), null));
        editor.fetchUserInfo(me.getA());
        // The sleep gives any fetch that did start time to land. A null cache afterwards, with the
        // flag still false, shows that no request filled it.
        Thread.sleep(300);
        ProfileFixture.await(() -> true);
        assertNull(editor.loadCachedPersona(RuntimeEnvironment.getApplication(), null));
        assertFalse(PurchaseState.pendingRefresh);
    }
}
