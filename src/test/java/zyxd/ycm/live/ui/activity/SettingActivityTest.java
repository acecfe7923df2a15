/*
 * Opens the settings page by routing 31 on top of a signed-in main screen and checks it against
 * the AppConfig2 flags. The tests cover the switches, the banners and vibration an incoming IM
 * message triggers, the system notification and overlay entries, and logout. openPage resets the
 * IM, signs in, forces all three flags on, then builds the main screen before routing, so the page
 * starts above it. Switch state is read through background(), which gives the drawable resource a
 * view's background was made from, either notify_on or notify_off. tearDown closes the main screen
 * before stopping the session and resetting state.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Vibrator;
import android.provider.Settings;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowVibrator;

import java.time.Duration;

import app.common.AppConfig2;
import app.route.AppRouter;
import im.ImTestSupport;
import testsupport.ChatTab;
import testsupport.FreshState;
import testsupport.MainScreen;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;

/** The settings page (route 31) opened from the main screen: notification switches, privacy settings, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private ServerSession session;
    private MainScreen main;
    private SettingActivity page;

    @Before
    public void openPage() throws Exception {
        ImTestSupport.freshIm();
        session = new ServerSession();
        session.signIn("13900000041");
        // the flags are kept in preferences, which outlive a test in this JVM
        AppConfig2.INSTANCE.setOpenAppPush(true);
        AppConfig2.INSTANCE.setOpenMsgNotify(true);
        AppConfig2.INSTANCE.setOpenAppPushShocking(true);
        main = new MainScreen(session);
        // Route 31 starts SettingActivity, and MainScreen.next takes that started activity as the
        // page under test.
        AppRouter.navigate(31, "");
        page = MainScreen.next(SettingActivity.class);
    }

    @After
    public void tearDown() throws Exception {
        main.close();
        session.stop();
        FreshState.reset();
    }

    private int background(int id) {
        // getCreatedFromResId gives the resource id the background drawable was inflated from, so
        // it can be compared directly with R.mipmap ids.
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchesShowTheirStoredFlagsAndATapTurnsThemOff() {
        assertEquals("消息通知", page.<android.widget.TextView>findViewById(R.id.topViewTitle).getText().toString());
        assertEquals(R.mipmap.notify_on, background(R.id.iv_please_push));
        assertEquals(R.mipmap.notify_on, background(R.id.iv_yjSwitchLeft));
        assertEquals(R.mipmap.notify_on, background(R.id.iv_vibrate));
        assertEquals(R.mipmap.notify_off, background(R.id.iv_overlayPermission));

        // Each tap flips a switch. It writes the new value to AppConfig2 and swaps the background,
        // so the second tap on iv_please_push below turns push back on.
        page.findViewById(R.id.iv_please_push).performClick();
        assertFalse(AppConfig2.INSTANCE.isOpenAppPush());
        assertEquals(R.mipmap.notify_off, background(R.id.iv_please_push));
        page.findViewById(R.id.iv_yjSwitchLeft).performClick();
        assertFalse(AppConfig2.INSTANCE.isOpenMsgNotify());
        assertEquals(R.mipmap.notify_off, background(R.id.iv_yjSwitchLeft));
        page.findViewById(R.id.iv_please_push).performClick();
        assertTrue(AppConfig2.INSTANCE.isOpenAppPush());
        page.findViewById(R.id.iv_vibrate).performClick();
        assertFalse(AppConfig2.INSTANCE.isOpenAppPushShocking());
        assertEquals(R.mipmap.notify_off, background(R.id.iv_vibrate));
    }

    @Test
    public void aMessageShowsABannerOnlyWithPushAndPopupOnAndItVibratesOnlyWithVibrationOn() throws Exception {
        // me is the signed-in user and her is a second server account; messages go from her to me.
        String me = String.valueOf(UserDataStore.INSTANCE.getMUserId());
        String her = String.valueOf(session.account("13900000042"));
        ShadowVibrator vibrator = shadowOf(page.getSystemService(Vibrator.class));
        // the chat tab was opened before (its list asks for the banners)
        ChatTab.open(main.activity);
        // This switches the message popup off (isOpenMsgNotify becomes false) before the first
        // message.
        page.findViewById(R.id.iv_yjSwitchLeft).performClick();
        ImTestSupport.sendText(her, me, "在吗");
        // no banner, while the chat tab's list and badge still take the message
        ServerSession.await("the row", () -> ChatTab.row(main.activity, her) != null
                && "1".contentEquals(ChatTab.item(main.activity).getBadgeView().getText()));
        // R.id.back belongs to the in-app banner; finding none in the page means no banner was
        // shown.
        assertNull(page.findViewById(R.id.back));

        // The popup is back on and vibration is now off, so the second message shows a banner
        // while the vibrator reports 0 ms.
        page.findViewById(R.id.iv_yjSwitchLeft).performClick();
        page.findViewById(R.id.iv_vibrate).performClick();
        ImTestSupport.sendText(her, me, "人呢");
        assertNotNull(page.findViewById(R.id.back));
        assertEquals(0, vibrator.getMilliseconds());

        // The main looper is run 3100 ms ahead before the third message. With vibration back on,
        // that message shows a banner and the vibrator reports 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        page.findViewById(R.id.iv_vibrate).performClick();
        ImTestSupport.sendText(her, me, "在吗？");
        assertNotNull(page.findViewById(R.id.back));
        assertEquals(200, vibrator.getMilliseconds());
    }

    @Test
    public void turningSystemNotificationsOffAsksFirstAndTheOverlayEntryOpensItsSettings() {
        ImageView notify = page.findViewById(R.id.iv_is_notify);
        assertTrue(notify.isSelected());
        assertEquals(R.mipmap.notify_on, shadowOf(notify.getDrawable()).getCreatedFromResId());

        // Switching system notifications off first asks through an AlertDialog. Declining starts
        // nothing, which is checked after idle() runs any posted work.
        notify.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("关闭后就无法第一时间收到异性的消息哦", shadowOf(dialog).getMessage().toString());
        ShadowActivity shadow = shadowOf(page);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, shadow.getNextStartedActivity());
        // confirming goes through the router's route 39, the permission page of the app
        notify.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // idle() runs the work posted by the positive button, so the overlay-permission intent is
        // recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.getNextStartedActivityForResult().intent.getAction());

        // The overlay entry starts the same settings action for this app's package URI, with
        // request code 122.
        page.findViewById(R.id.iv_overlayPermission).performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals("package:" + page.getPackageName(), started.intent.getDataString());
        assertEquals(122, started.requestCode);
    }

    @Test
    public void thePrivacySettingsOpenAndLogoutReturnsToTheLoginPage() {
        page.findViewById(R.id.privateSet).performClick();
        MainScreen.next(ActivityPrivateSet.class);

        // Logout clears the token and the login flag, starts LoginActivityNew and finishes the
        // settings page, all before the click returns.
        page.findViewById(R.id.logout).performClick();
        assertEquals(LoginActivityNew.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", UserDataStore.INSTANCE.getMToken());
        assertFalse(UserDataStore.INSTANCE.isLogin());
        assertTrue(page.isFinishing());
    }
}
