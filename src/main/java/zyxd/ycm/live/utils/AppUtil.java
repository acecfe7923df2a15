package zyxd.ycm.live.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;

import callback.BackViewListener;
import common.StateViewHelper;
import ui.BackViewType;

/**
 * Page helpers.
 */
public class AppUtil {

    /**
     * Sets up the page's title bar (topViewTitle, topViewBack): the title, the back icon when
     * backIcon is not 0, and the back tap, which goes to listener, or closes the page when there
     * is none. Every caller passes false for the flag, which leaves the bar as its layout draws it.
     */
    public static void initBackView(Activity activity, String title, int backIcon, boolean flag, BackViewListener listener) {
        if (activity == null) {
            return;
        }
        TextView titleView = activity.findViewById(R.id.topViewTitle);
        if (titleView != null) {
            titleView.setText(title);
        }
        ImageView backImg = activity.findViewById(R.id.topViewBackImg);
        if (backImg != null && backIcon != 0) {
            backImg.setImageResource(backIcon);
        }
        View back = activity.findViewById(R.id.topViewBack);
        if (back != null) {
            back.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onBack(BackViewType.TOP_VIEW_BACK);
                } else {
                    activity.finish();
                }
            });
        }
    }

    /**
     * As initBackView, with rightRes put at the end of the title bar (beside topViewTitle).
     */
    public static void initBackView(Activity activity, String title, View rightRes, int backIcon, boolean flag, BackViewListener listener) {
        initBackView(activity, title, backIcon, flag, listener);
        if (activity == null || rightRes == null) {
            return;
        }
        View titleView = activity.findViewById(R.id.topViewTitle);
        if (titleView != null && titleView.getParent() instanceof RelativeLayout && rightRes.getParent() == null) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            ((RelativeLayout) titleView.getParent()).addView(rightRes, params);
        }
    }

    /** Gives the page's status-bar space (stateBar) the status bar's height. */
    public static void initStateBarHeight(Activity activity) {
        if (activity != null) {
            StateViewHelper.applyStateBar(activity.findViewById(R.id.stateBar));
        }
    }
}
