package app.live.utils;

import android.app.Activity;
import android.os.Bundle;

import app.common.AppUtils;
import zyxd.ycm.business.data.TLDCMedalInviteData;
import zyxd.ycm.live.data.WishListData;
import zyxd.ycm.live.ui.activity.EditLabelActivity;
import zyxd.ycm.live.ui.activity.RealNameVerifyActivity;
import zyxd.ycm.live.ui.activity.RealPersonVerifyActivity;
import zyxd.ycm.live.ui.medal.MedalListActivity;

/** Opens pages that need no arguments. */
public class PageLauncher {

    /** The page where the own tags are picked. */
    public static void launchEditLabelActivity() {
        ActivityUtils.startActivity(null, EditLabelActivity.class);
    }

    /** The real-person (face) verification page. */
    public static void launchRealAuth(Activity activity) {
        AppUtils.startActivity(activity, RealPersonVerifyActivity.class, false);
    }

    /** The real-name (ID card) verification page. */
    public static void launchRealNameAuth(Activity activity) {
        AppUtils.startActivity(activity, RealNameVerifyActivity.class, false);
    }

    /** The medals of the invite's user, open at the invited medal; the user's wish list goes along. */
    public static void launchMedalDetails(TLDCMedalInviteData inviteData, WishListData wishList) {
        Bundle bundle = new Bundle();
        bundle.putLong("key_user_id", inviteData.getUserId());
        bundle.putInt("key_medal_id", inviteData.getMedalId());
        bundle.putInt("key_page", inviteData.getPage());
        bundle.putInt("key_wish_count", wishList.getWishList() == null ? 0 : wishList.getWishList().size());
        ActivityUtils.startActivity(bundle, MedalListActivity.class);
    }
}
