/*
 * Runs the home screen's chain of popups, one public method per popup, each either showing its
 * dialog or reporting straight back through the caller's CallbackInt so the next step can start;
 * every callback made in this class passes 0. Several checks read one-shot flags on AppConfig2 and
 * set them when their popup is shown, so a popup does not repeat while the flag stays set. When
 * the needed data is not loaded yet (HomeInitLoader info, version info), a method starts the load
 * and reposts the result to AppContext.mainHandler before touching any UI. Each shown dialog
 * reports completion from its dismiss or cancel listener or from its button handlers.
 */
package app.ui;

import app.dialog.DialogManager;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.common.AnalyticsTracker;
import app.common.AppConfig2;
import app.common.AppContext;
import app.common.CacheStrategy;
import app.common.ImageLoader;
import app.common.Logger;

import chat.ChatPopupManager;

import zyxd.ycm.live.R;
import app.live.utils.ActivityUtils;
import app.live.utils.AppCache;
import zyxd.ycm.live.utils.AppUpdateInit;
import app.live.utils.EtcNavigator;
import app.live.utils.HomeInitLoader;
import app.live.utils.SwitchConfigRepo;

import kotlin.Unit;

import dispatch.UiDispatcher;

import avatar.AvatarPicker;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.ApiCallback;
import api.CommentApi;

import com.jaltavel.baselibrary.bean.TLDCBannerBean;
import com.jaltavel.baselibrary.bean.TLDCMyTabRes;
import com.jaltavel.baselibrary.bean.TLDCReComebackInfo;
import com.jaltavel.baselibrary.bean.VersionInfo;
import com.jaltavel.baselibrary.callback.CallbackInt;

import upgrade.UpgradeDialog;

import widget.CustomDialog;

import ext.ViewUtils;

import zyxd.ycm.live.data.UserDataStore;

public class HomeDialogManager {
    /**
     * Prepended to this class's log messages so they can be picked out of the log.
     */
    private final String logPrefix = "HomeDialogManager_";

    /**
     * Skips when the re-comeback flag is already set; otherwise tries info the loader already
     * holds and only calls init when there is none, finishing in handleReComebackInit. info.getC()
     * decides between showing the dialog and reporting back.
     */
    public void showStartupDialogs(Activity activity, final CallbackInt callback) {
        if (AppConfig2.INSTANCE.isShowReComebackGift()) {
            notifyCallback(callback);
            return;
        }
        // A fresh loader each call; getReComebackGiftInfo is read before init, so info loaded
        // earlier is used without a new request.
        final HomeInitLoader loader = new HomeInitLoader();
        TLDCReComebackInfo info = loader.getReComebackGiftInfo();
        if (info != null) {
            if (info.getC()) {
                showReComebackDialog(activity, info, callback);
            } else {
                notifyCallback(callback);
            }
            return;
        }
        // The init result is reposted to AppContext.mainHandler so the dialog is built there
        // rather than on whatever thread runs the init callback.
        loader.init(code -> postReComebackInit(loader, callback, activity, code));
    }

    private void postReComebackInit(HomeInitLoader loader, final CallbackInt callback, Activity activity, int code) {
        AppContext.mainHandler.post(() -> handleReComebackInit(loader, code, callback, activity));
    }

    private void handleReComebackInit(HomeInitLoader loader, int code, final CallbackInt callback, Activity activity) {
        TLDCReComebackInfo info = loader.getReComebackGiftInfo();
        // A code of 0 is treated as a failed load even when info is present, so no dialog is
        // shown.
        if (info == null || code == 0) {
            notifyCallback(callback);
            return;
        }
        if (info.getC()) {
            showReComebackDialog(activity, info, callback);
        } else {
            notifyCallback(callback);
        }
    }

    /**
     * The avatarUrl argument is written into the tips text view; the image view is only filled
     * later, from the picker result.
     */
    public void showAvatarDialog(Activity activity, String avatarUrl, final CallbackInt callback) {
        AnalyticsTracker.trackEventWithDefaults("load_Avatar_DialogBox");
        int layoutId = R.layout.dialog_avatar_ai;
        // The UI_T feature swaps in an alternative layout; both are looked up by the same view
        // ids.
        if (AbilityChecker.matchesAny(FeatureKey.UI_T)) {
            layoutId = R.layout.dialog_avatar_ai_t;
        }
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity).setLayout(layoutId).build();
        TextView tips = dialog.findViewById(R.id.dialog_avatar_ai_tips_txt);
        ImageView avatarView = dialog.findViewById(R.id.dialog_avatar_ai_img);
        View imageCard = dialog.findViewById(R.id.dialog_avatar_ai_img_lay);
        // Views are null-checked because findViewById returns null when the inflated layout lacks
        // that id.
        if (tips != null) {
            tips.setText(avatarUrl);
        }
        if (imageCard != null) {
            ViewUtils.setRadius(imageCard, 12f);
        }
        dialog.setOnDismissListener(di -> onAvatarDialogDismiss(callback, di));
        dialog.setClickListener(R.id.tv_i_know, v -> dismissDialog(dialog, v));
        // The edit button and the image itself both open the same picker.
        dialog.setClickListener(R.id.edit_avatar_img, v -> onEditAvatarClick(avatarView, dialog, v));
        dialog.setClickListener(R.id.dialog_avatar_ai_img, v -> onAvatarClick(avatarView, dialog, v));
        // If show throws, the callback is still reported so the popup chain is not left waiting.
        try {
            dialog.show();
        } catch (Exception e) {
            notifyCallback(callback);
            e.printStackTrace();
        }
    }

    private void onAvatarDialogDismiss(CallbackInt callback, DialogInterface di) {
        notifyCallback(callback);
    }

    private static void dismissDialog(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    private void onEditAvatarClick(ImageView avatarView, CustomDialog dialog, View v) {
        showAvatarEditor(avatarView, dialog);
    }

    private void onAvatarClick(ImageView avatarView, CustomDialog dialog, View v) {
        showAvatarEditor(avatarView, dialog);
    }

    /**
     * Skipped when same-city is closed or the daily-hello flag is set. The flag is set before
     * opening, so a second call the same session reports back at once; the coordinator is reset
     * before the new manager is registered, so only this manager is registered with it.
     */
    public void showPromoDialog(Activity activity, final CallbackInt callback) {
        if (AppCache.isCloseSameCity()) {
            notifyCallback(callback);
            return;
        }
        if (AppConfig2.INSTANCE.isShowDailyHello()) {
            notifyCallback(callback);
            return;
        }
        AppConfig2.INSTANCE.setShowDailyHello(true);
        FateAngelCoordinator.getInstance().reset();
        FateAngelDialogManager manager = new FateAngelDialogManager();
        FateAngelCoordinator.getInstance().register(manager);
        manager.open(activity, 2, callback);
    }

    /**
     * Three exits log distinct tags: 1 when the flag is already set, 3 when init info exists but
     * says no, 2 when the same answer comes after a fresh load. The flag is set only on the path
     * that goes on to show the task.
     */
    public void showDailySignDialog(Activity activity, final CallbackInt callback) {
        if (AppConfig2.INSTANCE.isShowDailySign()) {
            if (callback != null) {
                Logger.info(logPrefix + "showDailySign callback 1");
                callback.onBack(0);
            }
            return;
        }
        final HomeInitLoader loader = new HomeInitLoader();
        if (loader.getInitInfo() == null) {
            // Unlike the re-comeback path, the init result code is not checked here; the decision
            // is read from the loader after the repost.
            loader.init(code -> postDailySign(loader, callback, activity, code));
            return;
        }
        if (!loader.isShowDailySign()) {
            if (callback != null) {
                Logger.info(logPrefix + "showDailySign callback 3");
                callback.onBack(0);
            }
            return;
        }
        AppConfig2.INSTANCE.setShowDailySign(true);
        TaskInfoHolder.showTaskIfAllowed(activity, callback);
    }

    private void postDailySign(HomeInitLoader loader, final CallbackInt callback, Activity activity, int code) {
        AppContext.mainHandler.post(() -> showDailySignIfNeeded(loader, callback, activity));
    }

    private void showDailySignIfNeeded(HomeInitLoader loader, final CallbackInt callback, Activity activity) {
        if (!loader.isShowDailySign()) {
            if (callback != null) {
                Logger.info(logPrefix + "showDailySign callback 2");
                callback.onBack(0);
            }
            return;
        }
        AppConfig2.INSTANCE.setShowDailySign(true);
        TaskInfoHolder.showTaskIfAllowed(activity, callback);
    }

    public void showServerPopup(Activity activity, CallbackInt callback) {
        ChatPopupManager.getInstance().show(activity, callback);
    }

    /**
     * The video-cover prompt takes priority: getA() true shows it even when getB() is also true;
     * getB() alone shows the avatar dialog with getC() as its text. A result of any other type
     * reports back.
     */
    public void showMyTabDialog(Activity activity, final CallbackInt callback) {
        CommentApi.fetchMyTab(new ApiCallback() {
            @Override
            public void onSuccess(Object result, String msg, int ext, int flag) {
                super.onSuccess(result, msg, ext, flag);
                if (!(result instanceof TLDCMyTabRes)) {
                    notifyCallback(callback);
                    return;
                }
                TLDCMyTabRes data = (TLDCMyTabRes) result;
                if (data.getA()) {
                    showVideoCoverDialog(activity, callback);
                } else if (data.getB()) {
                    showAvatarDialog(activity, data.getC(), callback);
                } else {
                    notifyCallback(callback);
                }
            }
        });
    }

    /**
     * Needs a banner with a non-empty image. lastShown of 0 means no stored time, so the same-day
     * check is skipped and the banner shows; otherwise both millisecond values are compared as
     * strings by ActivityUtils.isSameData. The image URL, show flag and jump URL are stored in
     * UserDataStore before handing off to ActivityDialogManager.
     */
    public void showAdvertisementDialog(final Activity activity, final CallbackInt callback) {
        TLDCBannerBean banner = SwitchConfigRepo.getInstance().getAdvertisement();
        if (banner == null || TextUtils.isEmpty(banner.getImg())) {
            notifyCallback(callback);
            return;
        }
        long lastShown = UserDataStore.INSTANCE.getActivityQiXiValue();
        String today = String.valueOf(System.currentTimeMillis());
        if (lastShown > 0 && ActivityUtils.isSameData(today, String.valueOf(lastShown))) {
            notifyCallback(callback, logPrefix + "advertisement 今日不再弹出活动弹框");
            return;
        }
        UserDataStore sp = UserDataStore.INSTANCE;
        sp.setActDialogPicUrl(banner.getImg());
        sp.setActivityQiXiShow(true);
        sp.setActDialogPicJumpUrl(banner.getUrl());
        ActivityDialogManager.getInstance().show(activity, callback);
    }

    /**
     * Reports back when the float switch is off, when getMSex() is 1, or when overlay permission
     * is already granted; the numbered log tags tell which exit was taken.
     */
    public void showOverlayFloatDialog(Activity activity, final CallbackInt callback) {
        if (!SwitchConfigRepo.getInstance().isShowWindowFloat()) {
            notifyCallback(callback, "HomeDialogGirl_1");
            return;
        }
        int sex = UserDataStore.INSTANCE.getMSex();
        if (sex == 1) {
            notifyCallback(callback, "HomeDialogGirl_3");
            return;
        }
        if (Settings.canDrawOverlays(activity)) {
            notifyCallback(callback, "HomeDialogGirl_4");
            return;
        }
        Logger.info("HomeDialogGirl_5");
        showOverlayPermissionDialog(activity, callback);
    }

    /**
     * Uses cached version info when present; otherwise fetches it and finishes on the main handler
     * through dispatchVersion and onVersionResult.
     */
    public void checkVersionDialog(final Activity activity, final CallbackInt callback) {
        VersionInfo info = AppUpdateInit.getInstance().getCheckVersion();
        if (info == null) {
            AppUpdateInit.getInstance().getCheckVersion(v -> dispatchVersion(callback, activity, v));
            return;
        }
        handleVersionInfo(activity, info, callback);
    }

    private void dispatchVersion(final CallbackInt callback, Activity activity, Object version) {
        AppContext.mainHandler.post(() -> onVersionResult(version, callback, activity));
    }

    private void onVersionResult(Object version, final CallbackInt callback, Activity activity) {
        // A null fetch result reports back without a dialog.
        if (version == null) {
            notifyCallback(callback);
            return;
        }
        VersionInfo info = (VersionInfo) version;
        handleVersionInfo(activity, info, callback);
    }

    /**
     * Status 0 or an empty version name means no upgrade dialog. Status 1 is shown only once,
     * guarded by the update flag; any other non-zero status shows every time, e.g. status 2 with
     * name "1.2.0" ignores the flag.
     */
    private void handleVersionInfo(Activity activity, VersionInfo info, final CallbackInt callback) {
        int status = info.getA();
        String versionName = info.getC();
        info.getD();
        info.getB();
        if (status == 0 || TextUtils.isEmpty(versionName)) {
            notifyCallback(callback);
            return;
        }
        if (status == 1) {
            AppConfig2 config = AppConfig2.INSTANCE;
            if (config.isShowUpdateApp()) {
                notifyCallback(callback);
                return;
            }
            config.setShowUpdateApp(true);
        }
        // The dialog's completion lambda carries the callback, so the chain resumes once the
        // upgrade dialog reports back.
        UpgradeDialog.show(activity, info, () -> notifyCallback(callback));
    }

    /**
     * Touching outside cancels the dialog, reaching the cancel listener; the buttons dismiss
     * instead, and Android's dismiss does not fire the cancel listener, so each route reports
     * once.
     */
    private void showReComebackDialog(Activity activity, TLDCReComebackInfo info, final CallbackInt callback) {
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity)
                .setLayout(R.layout.dialog_no_visit)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .build();
        View close = dialog.findViewById(R.id.img_close);
        View confirm = dialog.findViewById(R.id.iv1);
        TextView title = dialog.findViewById(R.id.tv1);
        TextView message = dialog.findViewById(R.id.tv2);
        title.setText(info.getA());
        message.setText(info.getB());
        confirm.setOnClickListener(v -> onReComebackConfirm(dialog, callback, v));
        close.setOnClickListener(v -> onReComebackClose(dialog, callback, v));
        dialog.setOnCancelListener(di -> notifyCallback(callback));
        // The shown flag is set and the stored gift info cleared only after show returns, so a
        // failed show leaves the gift eligible on a later call.
        try {
            dialog.show();
            AppConfig2 config = AppConfig2.INSTANCE;
            config.setShowReComebackGift(true);
            config.setReComebackGiftInfo("");
        } catch (Exception e) {
            notifyCallback(callback);
            e.printStackTrace();
        }
    }

    private static void onReComebackConfirm(CustomDialog dialog, CallbackInt callback, View v) {
        try {
            dialog.dismiss();
            if (callback != null) {
                callback.onBack(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onReComebackClose(CustomDialog dialog, CallbackInt callback, View v) {
        try {
            dialog.dismiss();
            if (callback != null) {
                callback.onBack(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dismiss listener is the only route to the callback, so both buttons report completion
     * just by dismissing.
     */
    private void showVideoCoverDialog(Activity activity, final CallbackInt callback) {
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity)
                .setLayout(R.layout.no_video_dialog)
                .setCancelable(true)
                .build();
        dialog.setClickListener(R.id.cancel, v -> onVideoCoverClose(dialog, v));
        dialog.setClickListener(R.id.bt, v -> onVideoCoverGoto(dialog, activity, v));
        dialog.setOnDismissListener(di -> onVideoDialogDismiss(callback, di));
        try {
            dialog.show();
            Logger.debug(logPrefix + "视频秀弹框显示");
        } catch (Exception e) {
            notifyCallback(callback);
        }
    }

    private static void onVideoCoverClose(CustomDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Dismisses before leaving for the video-cover page so the callback fires and the chain moves
     * on.
     */
    private static void onVideoCoverGoto(CustomDialog dialog, Activity activity, View v) {
        dialog.dismiss();
        ActivityUtils.jumpToVideoCoverPage(activity);
    }

    private void onVideoDialogDismiss(CallbackInt callback, DialogInterface di) {
        Logger.warn(logPrefix + "检测视频秀弹框关闭");
        notifyCallback(callback);
    }

    /**
     * The OK button dismisses, which reports completion through the dismiss listener, then opens
     * the overlay settings.
     */
    private void showOverlayPermissionDialog(Activity activity, final CallbackInt callback) {
        CustomDialog dialog = new CustomDialog.CustomDialogBuilder(activity)
                .setLayout(R.layout.overlay_permission)
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .build();
        dialog.findViewById(R.id.dialog_ok_permission).setOnClickListener(v -> onOverlayPermissionClick(dialog, activity, v));
        dialog.setOnDismissListener(di -> notifyCallback(callback));
        try {
            Logger.info("HomeDialogGirl_6");
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears HomeDialogFlags.overlayPending and opens the system overlay-permission screen for
     * this app's package, with request code 122 delivered to the activity's result handler.
     */
    private static void onOverlayPermissionClick(CustomDialog dialog, Activity activity, View v) {
        try {
            Logger.info("HomeDialogGirl_7");
            dialog.dismiss();
            HomeDialogFlags.overlayPending = false;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, 122);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns Unit so it can serve as a Kotlin function body. An empty path skips the image load
     * but the dialog is still dismissed through DialogManager 300 ms later.
     */
    private static Unit loadAvatarThenDismiss(String path, ImageView avatarView, CustomDialog dialog) {
        if (!TextUtils.isEmpty(path)) {
            ImageLoader.load(avatarView, path, CacheStrategy.ALL, 10);
        }
        UiDispatcher.INSTANCE.postDelayed(300L, () -> notifyDismiss(dialog));
        return null;
    }

    private static Unit notifyDismiss(CustomDialog dialog) {
        DialogManager.getInstance().dismiss(dialog);
        return null;
    }

    /**
     * Without the image view there is nowhere to show the picked image, so the picker is not
     * opened.
     */
    private void showAvatarEditor(ImageView avatarView, final CustomDialog dialog) {
        if (avatarView == null) {
            return;
        }
        AnalyticsTracker.trackEventWithDefaults("click_Avatar_DialogBox_Edit");
        AvatarPicker.pickImage(path -> onAvatarPicked(avatarView, dialog, path));
    }

    /**
     * The picker result is posted to UiDispatcher before any view is touched.
     */
    private static void onAvatarPicked(ImageView avatarView, final CustomDialog dialog, String path) {
        UiDispatcher.INSTANCE.post(() -> loadAvatarThenDismiss(path, avatarView, dialog));
    }

    /**
     * Null-safe completion signal; callers use it on every skip and failure path.
     */
    private void notifyCallback(CallbackInt callback) {
        if (callback != null) {
            callback.onBack(0);
        }
    }

    /**
     * Logs the reason even when callback is null, then reports 0.
     */
    private void notifyCallback(CallbackInt callback, String message) {
        Logger.info(message);
        if (callback != null) {
            callback.onBack(0);
        }
    }
}
