/*
 * Chains the home screen's startup dialogs through close callbacks: comeback gift, then daily
 * hello, then advert. HomeDialogFlags.isShowing is set before each dialog opens and cleared in
 * each close handler. This lets other code see whether a home dialog is up.
 */
package app.ui;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.common.Logger;

import android.app.Activity;

import com.jaltavel.baselibrary.callback.CallbackInt;

import zyxd.ycm.live.utils.AppInit;
import app.live.utils.SwitchConfigRepo;

/**
 * 首页弹窗帮助类
 */
public class HomeDialogHelper {
    public static void showDailyHello(Activity activity) {
        HomeDialogFlags.isShowing = true;
        Logger.i("HomeDialogBoy_showDailyHello");
        CallbackInt callback = result -> onDailyHelloClosed(activity, result);
        // During app audit, or when the UI_W feature matches, the promo dialog is skipped and the
        // advert opens at once.
        if (AppInit.getInstance().checkAppAudit() || AbilityChecker.matchesAny(FeatureKey.UI_W)) {
            showHomeAdvert(activity);
        } else {
            HomeDialogManager manager = new HomeDialogManager();
            manager.showPromoDialog(activity, callback);
        }
    }

    private static void onDailyHelloClosed(Activity activity, int result) {
        HomeDialogFlags.isShowing = false;
        Logger.i("HomeDialogBoy_showDailyHello app_back");
        showHomeAdvert(activity);
    }

    private static void showHomeAdvert(Activity activity) {
        HomeDialogFlags.isShowing = true;
        Logger.i("HomeDialogBoy_advertisement");
        CallbackInt callback = result -> onAdvertClosed(activity, result);
        HomeDialogManager manager = new HomeDialogManager();
        manager.showAdvertisementDialog(activity, callback);
    }

    private static void onAdvertClosed(Activity activity, int result) {
        HomeDialogFlags.isShowing = false;
        Logger.i("HomeDialogBoy_advertisement app_back");
        // Result 1 advances the stored show index and opens the advert again, so several adverts
        // can follow in turn. Any other result ends the chain.
        if (result == 1) {
            SwitchConfigRepo.getInstance().setShowIndex();
            showHomeAdvert(activity);
        }
    }

    public static void showComebackGift(Activity activity) {
        HomeDialogFlags.isShowing = true;
        Logger.i("HomeDialogBoy_showReComebackGift");
        CallbackInt callback = result -> onComebackGiftClosed(activity, result);
        HomeDialogManager manager = new HomeDialogManager();
        manager.showStartupDialogs(activity, callback);
    }

    private static void onComebackGiftClosed(Activity activity, int result) {
        HomeDialogFlags.isShowing = false;
        Logger.i("HomeDialogBoy_showReComebackGift app_back");
        showDailyHello(activity);
    }
}
