package app.live.utils;

import android.os.Bundle;

import com.jaltavel.baselibrary.bean.TLDCPersonaDynamicRespond;

import java.util.ArrayList;

import zyxd.ycm.live.ui.activity.DynamicDetailsActivity;

/** Opens the pages of dynamics. */
public class DynamicNavigator {

    /**
     * The details of dynamic, paging through dynamics, for the user userId; source says where it
     * was opened from, and showComments opens it at the comments.
     */
    public static void launchDynamicDetails(ArrayList<TLDCPersonaDynamicRespond> dynamics, TLDCPersonaDynamicRespond dynamic, long userId, int source, boolean showComments) {
        Bundle bundle = new Bundle();
        bundle.putString("dynamicId", dynamic == null ? null : dynamic.getA());
        bundle.putInt("position", dynamics == null ? 0 : Math.max(0, dynamics.indexOf(dynamic)));
        bundle.putLong("userId", userId);
        bundle.putInt("source", source);
        bundle.putBoolean("showComments", showComments);
        ActivityUtils.startActivity(bundle, DynamicDetailsActivity.class);
    }
}
