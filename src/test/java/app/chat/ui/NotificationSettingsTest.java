package app.chat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.common.AppConfig2;
import zyxd.ycm.live.R;

/** The notification settings' switches on a page that holds them. */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {
    private Activity page;

    @Before
    public void openPage() {
        // the flags are kept in preferences, which outlive a test in this JVM
        AppConfig2.INSTANCE.setOpenAppPush(true);
        AppConfig2.INSTANCE.setOpenMsgNotify(true);
        AppConfig2.INSTANCE.setOpenAppPushShocking(true);
        page = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(page);
        for (int id : new int[]{R.id.iv_vibrate, R.id.iv_please_push, R.id.iv_yjSwitchLeft,
                R.id.iv_overlayPermission, R.id.iv_is_notify}) {
            ImageView view = new ImageView(page);
            view.setId(id);
            root.addView(view);
        }
        page.setContentView(root);
    }

    private int background(int id) {
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void switchesShowTheirStoredFlagsAndATapTurnsThemOff() {
        NotificationSettings settings = new NotificationSettings();
        settings.initTitleBar(page);
        settings.initPushSwitch(page);
        settings.initPopupSwitch(page);
        List<Integer> vibrate = new ArrayList<>();
        settings.initVibrateSwitch(page, vibrate::add);
        assertEquals(R.mipmap.notify_on, background(R.id.iv_please_push));
        assertEquals(R.mipmap.notify_on, background(R.id.iv_yjSwitchLeft));
        assertEquals(R.mipmap.notify_on, background(R.id.iv_vibrate));

        page.findViewById(R.id.iv_please_push).performClick();
        assertFalse(AppConfig2.INSTANCE.isOpenAppPush());
        assertEquals(R.mipmap.notify_off, background(R.id.iv_please_push));
        page.findViewById(R.id.iv_yjSwitchLeft).performClick();
        assertFalse(AppConfig2.INSTANCE.isOpenMsgNotify());
        assertEquals(R.mipmap.notify_off, background(R.id.iv_yjSwitchLeft));
        page.findViewById(R.id.iv_please_push).performClick();
        assertTrue(AppConfig2.INSTANCE.isOpenAppPush());

        // the vibrate switch only asks: the page answers with setVibrateSwitch
        page.findViewById(R.id.iv_vibrate).performClick();
        assertEquals(List.of(0), vibrate);
        assertTrue(AppConfig2.INSTANCE.isOpenAppPushShocking());
        settings.setVibrateSwitch(page.findViewById(R.id.iv_vibrate), false);
        assertFalse(AppConfig2.INSTANCE.isOpenAppPushShocking());
        assertEquals(R.mipmap.notify_off, background(R.id.iv_vibrate));
    }

    @Test
    public void turningSystemNotificationsOffAsksFirstAndTheOverlayEntryOpensItsSettings() {
        NotificationSettings settings = new NotificationSettings();
        settings.initFloatSwitch(page);
        ImageView notify = page.findViewById(R.id.iv_is_notify);
        assertTrue(notify.isSelected());
        assertEquals(R.mipmap.notify_on, shadowOf(notify.getDrawable()).getCreatedFromResId());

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
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadow.getNextStartedActivityForResult().intent.getAction());

        settings.initOverlayPermission(page);
        page.findViewById(R.id.iv_overlayPermission).performClick();
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, started.intent.getAction());
        assertEquals("package:" + page.getPackageName(), started.intent.getDataString());
        assertEquals(122, started.requestCode);
    }
}
