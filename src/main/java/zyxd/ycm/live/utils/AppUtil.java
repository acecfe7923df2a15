package zyxd.ycm.live.utils;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fjchangliao.yikuo.R;

import callback.BackViewListener;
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
     * The same title bar with rightView put in its right slot (topViewRight), shown.
     */
    public static void initBackView(Activity activity, String title, View rightView, int backIcon, boolean flag, BackViewListener listener) {
        initBackView(activity, title, backIcon, flag, listener);
        if (activity == null || rightView == null) {
            return;
        }
        android.view.ViewGroup right = activity.findViewById(R.id.topViewRight);
        if (right != null) {
            if (rightView.getParent() instanceof android.view.ViewGroup) {
                ((android.view.ViewGroup) rightView.getParent()).removeView(rightView);
            }
            right.removeAllViews();
            right.addView(rightView);
            right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Pads the page's status-bar spacer (topStateBar) to the status bar's height, for pages drawn
     * under the status bar.
     */
    public static void initStateBarHeight(Activity activity) {
        if (activity == null) {
            return;
        }
        View bar = activity.findViewById(R.id.topStateBar);
        if (bar != null) {
            android.view.ViewGroup.LayoutParams params = bar.getLayoutParams();
            params.height = app.live.utils.ActivityUtils.getStatusBarHeight(activity);
            bar.setLayoutParams(params);
        }
    }
}
