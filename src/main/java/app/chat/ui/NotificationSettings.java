/*
 * Wires up the switches of a notification settings screen. Each init method finds an ImageView in
 * the activity, paints it from the current value in AppConfig2 or NotificationHelper and installs
 * a click listener. The push, popup and vibrate setters write the value to AppConfig2 before
 * swapping the on/off background, so the stored setting and the icon change together. Vibrate
 * differs: a click does not change it here but reports the wanted value to the caller's
 * CallbackInt, and that value can then be applied with setVibrateSwitch.
 */
package app.chat.ui;

import app.live.utils.DialogUtil;

import app.common.AppConfig2;
import app.common.AppUtils;
import app.common.Logger;

import app.route.AppRouter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.jaltavel.baselibrary.callback.CallbackInt;

import notification.NotificationHelper;

import zyxd.ycm.live.R;
import zyxd.ycm.live.utils.BusinessHelper;

public class NotificationSettings {

    /**
     * Sends the inverse of the stored vibrate flag: 1 when vibration is off now, 0 when it is on.
     */
    private static void notifyVibrateClick(CallbackInt paramCallbackInt, View paramView) {
        Logger.debug("消息震动,click");
        if (paramCallbackInt != null) {
            paramCallbackInt.onBack(!AppConfig2.INSTANCE.isOpenAppPushShocking() ? 1 : 0);
        }
    }

    private void onPushToggleClick(ImageView paramImageView, View paramView) {
        Logger.debug("应用内消息推送," + "click");
        // The new value is the negation of the stored flag, read after AppUtils.onAppPushClick()
        // returns, so each click flips the setting once.
        AppUtils.onAppPushClick();
        setPushSwitch(paramImageView, !AppConfig2.INSTANCE.isOpenAppPush());
    }

    private void onPopupToggleClick(ImageView paramImageView, View paramView) {
        // Works like the push switch but on the message-notify flag: the stored value is read
        // after AppUtils.onMsgNotifyClick() and then flipped.
        AppUtils.onMsgNotifyClick();
        setPopupSwitch(paramImageView, !AppConfig2.INSTANCE.isOpenMsgNotify());
    }

    private static void requestOverlayPermission(Activity paramActivity, View paramView) {
        try {
            // Opens the system overlay-permission screen for this package, and its result comes
            // back with request code 122. Any exception from starting it is printed and ignored.
            paramActivity.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse(("package:" + paramActivity.getPackageName()))), 122);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOverlayToggleClick(boolean paramBoolean, Activity paramActivity, View paramView) {
        // paramBoolean is the notification state captured when initFloatSwitch ran and is not read
        // again on click. When it was enabled the user must confirm first; otherwise the app
        // routes to target 39 at once.
        if (paramBoolean) {
            confirmDisableNotice(paramActivity);
        } else {
            AppRouter.navigate(39, "");
        }
    }

    private static void onOverlayDenied(int paramInt) {
        // Routes only for a positive dialog result; a result of 0 or below does nothing.
        if (paramInt > 0) {
            AppRouter.navigate(39, "");
        }
    }

    private void confirmDisableNotice(Activity paramActivity) {
        // The dialog's int result goes to onOverlayDenied, which decides whether to route.
        DialogUtil.getInstance().showConfirmDialog(paramActivity, "确认关闭消息通知", "关闭后就无法第一时间收到异性的消息哦", "我再想想", "确认关闭", paramInt -> onOverlayDenied(paramInt));
    }

    private void setPushSwitch(ImageView paramImageView, boolean paramBoolean) {
        Logger.debug("应用内消息推送：" + paramBoolean);
        AppConfig2.INSTANCE.setOpenAppPush(paramBoolean);
        if (paramBoolean) {
            paramImageView.setBackgroundResource(R.mipmap.notify_on);
        } else {
            paramImageView.setBackgroundResource(R.mipmap.notify_off);
        }
    }

    private void setPopupSwitch(ImageView paramImageView, boolean paramBoolean) {
        Logger.debug("点击啊消息通知：" + paramBoolean);
        AppConfig2.INSTANCE.setOpenMsgNotify(paramBoolean);
        if (paramBoolean) {
            paramImageView.setBackgroundResource(R.mipmap.notify_on);
        } else {
            paramImageView.setBackgroundResource(R.mipmap.notify_off);
        }
    }

    public void initVibrateSwitch(final Activity paramActivity, final CallbackInt paramCallbackInt) {
        ImageView imageView = paramActivity.findViewById(R.id.iv_vibrate);
        setVibrateSwitch(imageView, AppConfig2.INSTANCE.isOpenAppPushShocking());
        // Vibrate is painted from the stored flag here but never flipped by this class on click;
        // the callback receives the requested value instead.
        imageView.setOnClickListener(paramView -> NotificationSettings.notifyVibrateClick(paramCallbackInt, paramView));
    }

    public void initPushSwitch(final Activity paramActivity) {
        final ImageView imageView = paramActivity.findViewById(R.id.iv_please_push);
        setPushSwitch(imageView, AppConfig2.INSTANCE.isOpenAppPush());
        imageView.setOnClickListener(paramView -> onPushToggleClick(imageView, paramView));
    }

    public void initTitleBar(final Activity paramActivity) {
        BusinessHelper.INSTANCE.initBackView(paramActivity, "消息通知", null);
    }

    public void initPopupSwitch(final Activity paramActivity) {
        ImageView imageView = paramActivity.findViewById(R.id.iv_yjSwitchLeft);
        setPopupSwitch(imageView, AppConfig2.INSTANCE.isOpenMsgNotify());
        imageView.setOnClickListener(paramView -> onPopupToggleClick(imageView, paramView));
    }

    public void initOverlayPermission(final Activity paramActivity) {
        ((ImageView) paramActivity.findViewById(R.id.iv_overlayPermission)).setOnClickListener(paramView -> requestOverlayPermission(paramActivity, paramView));
    }

    public void initFloatSwitch(final Activity paramActivity) {
        // Read once here, so a later change in the system settings shows only when this method
        // runs again.
        boolean enabled = NotificationHelper.getInstance(paramActivity).isEnabled();
        ImageView imageView = paramActivity.findViewById(R.id.iv_is_notify);
        imageView.setOnClickListener(paramView -> onOverlayToggleClick(enabled, paramActivity, paramView));
        // Unlike the other switches, this one sets the image resource and the selected state
        // rather than the background.
        imageView.setSelected(enabled);
        if (enabled) {
            imageView.setImageResource(R.mipmap.notify_on);
        } else {
            imageView.setImageResource(R.mipmap.notify_off);
        }
    }

    public void setVibrateSwitch(ImageView paramImageView, boolean paramBoolean) {
        Logger.debug("消息震动：" + paramBoolean);
        AppConfig2.INSTANCE.setOpenAppPushShocking(paramBoolean);
        if (paramBoolean) {
            paramImageView.setBackgroundResource(R.mipmap.notify_on);
        } else {
            paramImageView.setBackgroundResource(R.mipmap.notify_off);
        }
    }

    /**
     * Only paints the overlay switch and writes no setting; the caller supplies the state to show.
     */
    public void setOverlaySwitch(Activity paramActivity, boolean paramBoolean) {
        ImageView imageView = paramActivity.findViewById(R.id.iv_overlayPermission);
        imageView.setSelected(paramBoolean);
        if (paramBoolean) {
            imageView.setBackgroundResource(R.mipmap.notify_on);
        } else {
            imageView.setBackgroundResource(R.mipmap.notify_off);
        }
    }
}
