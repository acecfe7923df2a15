/*
 * Opens ActivityPrivateSet against a GreetingServer signed in with a fixed number and checks its
 * switches. On success a tap updates the stored preference, the toast and the switch image.
 * serverUserInfo reads the settings back through MyUserInfoInit, which also writes them into
 * AppConfig, so a cleared preference can be restored from the server. Before each test, setUp
 * resets the switch preferences and the level lock; the server is stopped afterwards.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.await;

import android.widget.ImageView;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.UserInfo;
import com.jaltavel.baselibrary.utils.http.RequestCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.AppConfig;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.utils.MyUserInfoInit;

/** The privacy settings page against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPrivateSetTest {
    private GreetingServer server;

    @Before
    public void signIn() throws Exception {
        server = new GreetingServer("13900000031");
        UserDataStore.INSTANCE.setMSex(0);
        // the switches are kept in preferences, which outlive a test in this JVM
        AppConfig.INSTANCE.setShowLocation(0);
        AppConfig.INSTANCE.setHideTv(0);
        AppConfig.INSTANCE.setHideLev(0);
        AppConfig.INSTANCE.setHideLevUnlocked(false);
        // The needed level of 5 is the one the locked toast names.
        AppConfig.INSTANCE.setHideLevNeedLevel(5);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static ActivityPrivateSet open() {
        return Robolectric.buildActivity(ActivityPrivateSet.class).setup().get();
    }

    private static int image(ActivityPrivateSet page, int id) {
        // Tells which drawable the switch shows, open or close, by the resource it was created
        // from.
        return shadowOf(page.<ImageView>findViewById(id).getDrawable()).getCreatedFromResId();
    }

    private UserInfo serverUserInfo() throws InterruptedException {
        // A one-element array lets the anonymous callback hand its result out; onFail leaves it
        // null, so only a success lets the await below pass.
        UserInfo[] info = {null};
        MyUserInfoInit.getInstance().updateHomeConfig(new RequestCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                info[0] = (UserInfo) obj;
            }

            @Override
            public void onFail(String msg, int code, int reqCode) {
            }
        });
        await(() -> info[0] != null);
        return info[0];
    }

    @Test
    public void togglesAreSavedOnTheServerAndShownAgainAfterARestart() throws Exception {
        ActivityPrivateSet page = open();
        assertEquals("隐私设置", page.<TextView>findViewById(R.id.topViewTitle).getText().toString());
        // The preferences were reset to 0, so the switch starts closed.
        assertEquals(R.drawable.qd_settings_set_close, image(page, R.id.locationSwitch));
        assertEquals("隐藏位置", ((TextView) ((android.view.ViewGroup) page.findViewById(R.id.locationSwitch).getParent()).getChildAt(0)).getText().toString());

        page.findViewById(R.id.locationSwitch).performClick();
        // The preference changes only after the server answers, so the test waits for it.
        await(() -> AppConfig.INSTANCE.getShowLocation() == 1);
        assertEquals("已隐藏位置", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.qd_settings_set_open, image(page, R.id.locationSwitch));

        page.findViewById(R.id.tvWallAnonymity).performClick();
        await(() -> AppConfig.INSTANCE.getHideTv() == 1);
        assertEquals("已开启电视墙匿名", ShadowToast.getTextOfLatestToast());

        // a restart with nothing kept: the start reads the user info, the page its settings
        AppConfig.INSTANCE.setShowLocation(0);
        AppConfig.INSTANCE.setHideTv(0);
        // With both preferences cleared, the 1 read back comes from the server, and reading it
        // also writes it into AppConfig.
        assertEquals(1, serverUserInfo().getShowLocation());
        assertEquals(1, AppConfig.INSTANCE.getShowLocation());
        ActivityPrivateSet again = open();
        assertEquals(R.drawable.qd_settings_set_open, image(again, R.id.locationSwitch));
        // The page restores the TV wall setting itself after opening, so its image is checked only
        // once the preference is back to 1.
        await(() -> AppConfig.INSTANCE.getHideTv() == 1);
        assertEquals(R.drawable.qd_settings_set_open, image(again, R.id.tvWallAnonymitySwitch));
    }

    @Test
    public void theLevelSwitchStaysLockedBelowTheLevelItNeeds() throws Exception {
        ActivityPrivateSet page = open();
        page.findViewById(R.id.layoutWealth).performClick();
        assertEquals("魅力等级达5级可使用", ShadowToast.getTextOfLatestToast());
        // The pause gives any request time to reach the server; the server still reports 0, so the
        // locked tap sent no change.
        Thread.sleep(300);
        assertEquals(0, serverUserInfo().getHideLev());

        // Unlocking in preferences alone is enough for the same tap to go through.
        AppConfig.INSTANCE.setHideLevUnlocked(true);
        page.findViewById(R.id.layoutWealth).performClick();
        await(() -> AppConfig.INSTANCE.getHideLev() == 1);
        assertEquals("已隐藏财富等级、魅力等级", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.qd_settings_set_open, image(page, R.id.wealthSwitch));
    }

    @Test
    public void aRefusedChangeLeavesTheSwitchAsItWas() throws Exception {
        ActivityPrivateSet page = open();
        // With the server down the request fails; the failure toast ends the wait, and neither the
        // preference nor the image changes.
        server.stop();
        page.findViewById(R.id.locationSwitch).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals(0, AppConfig.INSTANCE.getShowLocation());
        assertEquals(R.drawable.qd_settings_set_close, image(page, R.id.locationSwitch));
    }

    @Test
    public void anAnswerWithRouteCode105OpensThePageItNames() {
        ActivityPrivateSet page = open();
        // Route code 105 with the message type=3 is expected to start EditMyInfoActivity.
        page.onError(105, 0, "type=3");
        assertEquals(EditMyInfoActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
