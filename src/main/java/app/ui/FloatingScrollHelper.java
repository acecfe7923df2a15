/*
 * Builds a sideways-scrolling strip of item rows inside a HorizontalScrollView and moves it with a
 * one-shot Timer that schedules the next tick itself. loadFloatingScreen fills the inner
 * LinearLayout with one blank screen-wide spacer and then one screen-wide row per item, sets
 * loading and starts the first tick. Each tick runs on the main handler and scrolls by scrollStep.
 * It then either schedules the next step in 100 ms, holds for 3000 ms at each pause boundary, or
 * ends once the view stops moving. All state is static and shared by every caller, and loading
 * both blocks a second load and lets pending ticks run.
 */
package app.ui;

import app.common.AppContext;
import app.common.AppUtils;
import app.common.ImageLoader;
import app.common.Logger;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCTvResInfoItem;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import zyxd.ycm.live.R;
import zyxd.ycm.live.data.FloatingScreenData;
import app.live.utils.ActivityUtils;

public class FloatingScrollHelper {

    /**
     * Offset the strip should be at if every scrollBy had moved fully. It gains scrollStep on each
     * non-zero tick, and tick compares it with the real scrollX to detect the end.
     */
    private static int currentScrollX;
    /**
     * Pixels moved per tick. With the usual 100 ms delay this is about 300 px per second.
     */
    private static int scrollStep = 30;
    private static Timer scrollTimer;
    /**
     * Set by a pause so the tick after it always steps on, even though scrollX still sits on the
     * pause boundary.
     */
    private static boolean paused;
    /**
     * True from a successful load until the strip ends, stops or is reset. While false,
     * loadFloatingScreen may run and any tick already posted returns at once.
     */
    private static boolean loading;
    /**
     * Number of pauses since the last reload, handed to FloatingScreenData each time it changes.
     */
    private static int showPosition;

    static int getCurrentScrollX() {
        return currentScrollX;
    }

    static boolean isPaused() {
        return paused;
    }

    static int getScrollStep() {
        return scrollStep;
    }

    static int getShowPosition() {
        return showPosition;
    }

    static void setCurrentScrollX(int currentScrollX) {
        FloatingScrollHelper.currentScrollX = currentScrollX;
    }

    static void setPaused(boolean paused) {
        FloatingScrollHelper.paused = paused;
    }

    static void setLoading(boolean loading) {
        FloatingScrollHelper.loading = loading;
    }

    static void setShowPosition(int showPosition) {
        FloatingScrollHelper.showPosition = showPosition;
    }

    static void scheduleScroll(HorizontalScrollView finalScrollView, int i, long j) {
        startScrollTimer(finalScrollView, i, j);
    }

    /**
     * purge drops cancelled tasks and cancel ends the timer thread. A cancelled java.util.Timer
     * cannot schedule again, so the field is nulled and startScrollTimer always builds a fresh
     * one.
     */
    public static void cancelTimer() {
        if (scrollTimer != null) {
            scrollTimer.purge();
            scrollTimer.cancel();
            scrollTimer = null;
        }
    }

    /**
     * Schedules a single run after delay, with no period; the strip keeps moving only because each
     * tick schedules the next. Only the newest timer is held in scrollTimer, so every caller in
     * this class calls cancelTimer before this.
     */
    private static void startScrollTimer(HorizontalScrollView horizontalScrollView, int screenWidth, long delay) {
        scrollTimer = null;
        scrollTimer = new Timer();
        scrollTimer.schedule(createScrollTask(horizontalScrollView, screenWidth), delay);
    }

    /**
     * pauseWidth rounds screenWidth down to a multiple of scrollStep so that scrollX, which grows
     * in steps of scrollStep, can hit it exactly. For example 1000 px with a step of 30 gives 990,
     * while 1080 px stays 1080.
     */
    public static TimerTask createScrollTask(HorizontalScrollView horizontalScrollView, int screenWidth) {
        // 每滚动 pauseWidth 距离暂停一次
        int pauseWidth = screenWidth - screenWidth % scrollStep;
        return new TimerTask() {
            @Override
            public void run() {
                // The Timer thread must not touch views, so the real work is posted to the main
                // thread.
                AppContext.mainHandler.post(this::tick);
            }

            private void tick() {
                // A stop or reset clears loading; returning without scheduling ends the chain of
                // ticks.
                if (!loading) {
                    return;
                }
                int scrollX;
                // If the view throws, scrolling stops and the strip is hidden instead of retrying.
                try {
                    horizontalScrollView.scrollBy(getScrollStep(), 0);
                    scrollX = horizontalScrollView.getScrollX();
                } catch (Exception e) {
                    e.printStackTrace();
                    stopScroll(horizontalScrollView);
                    return;
                }
                Logger.debug("飘屏定时器scrollX:" + scrollX + " currentX:" + getCurrentScrollX() + " " + getShowPosition());
                // scrollBy left the view at 0, for example before it has been laid out. The tick
                // retries in 100 ms without advancing currentScrollX, so the counters stay in
                // step.
                if (scrollX == 0) {
                    cancelTimer();
                    scheduleScroll(horizontalScrollView, screenWidth, 100L);
                } else if (getCurrentScrollX() > getScrollStep() + scrollX) {
                    Logger.debug("飘屏结束");
                    setLoading(false);
                    stopScroll(horizontalScrollView);
                    FloatingScreenData.clear();
                } else {
                    setCurrentScrollX(getCurrentScrollX() + getScrollStep());
                    Logger.debug("飘屏滚动距离：" + getCurrentScrollX() + "_" + scrollX);
                    // A pause happens only at scrollX ≥ pauseWidth that is an exact multiple of
                    // it, and not once scrollBy is clamped at the end (currentScrollX then runs
                    // ahead), so the same spot never pauses twice.
                    if (isPaused() || getCurrentScrollX() > scrollX || scrollX < pauseWidth || scrollX % pauseWidth != 0) {
                        setPaused(false);
                        cancelTimer();
                        // Normal step: the data side is told scrolling continues, and the next
                        // tick follows in 100 ms.
                        FloatingScreenData.scrollIng();
                        scheduleScroll(horizontalScrollView, screenWidth, 100L);
                    } else {
                        setPaused(true);
                        Logger.debug("飘屏滑动暂停:" + screenWidth);
                        cancelTimer();
                        // Pause: the position moves on and is published before the 3000 ms hold,
                        // so the data side sees which row is now centred.
                        setShowPosition(getShowPosition() + 1);
                        FloatingScreenData.setShowPosition(getShowPosition());
                        scheduleScroll(horizontalScrollView, screenWidth, 3000L);
                    }
                }
            }
        };

    }

    /**
     * The visibility change is posted to the handler so that it runs on the main thread.
     */
    public static void stopScroll(final HorizontalScrollView finalScrollView) {
        // Clearing loading here, not only inside the posted Runnable, makes a tick already queued
        // exit without rescheduling.
        cancelTimer();
        loading = false;
        if (finalScrollView != null) {
            AppContext.mainHandler.post(new Runnable() {
                public void run() {
                    finalScrollView.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * 重新启动滚动定时器
     */
    private static void restartScroll(HorizontalScrollView finalScrollView, int i) {
        // Publishes the current showPosition before the first tick, then starts moving after 100
        // ms.
        cancelTimer();
        Logger.debug("飘屏currentX:" + currentScrollX);
        FloatingScreenData.setShowPosition(showPosition);
        startScrollTimer(finalScrollView, i, 100L);
    }

    /**
     * Rows with an empty URL ignore clicks. Other rows record a tracking event and open the URL in
     * the in-app web page.
     */
    private static void onItemClick(TLDCTvResInfoItem activity, Activity finalActivity, View v) {
        if (!TextUtils.isEmpty(activity.getUrl())) {
            ActivityUtils.trackEvent(finalActivity, "click_FloatingScreen");
            ActivityUtils.jumpToMyWebPageUserId(AppContext.getContext(), activity.getUrl(), "活动", false);
        }
    }

    /**
     * Returning true consumes every touch before the scroll view sees it. The user cannot drag the
     * strip, so scrollX changes only through the timer's scrollBy calls.
     */
    private static boolean onScrollTouch(View v, MotionEvent event) {
        return true;
    }

    /**
     * Each row is forced to screenWidth by the row height, so one row fills one pause window. Type
     * 1 rows show the name view and take the id text from S4; all other types hide the name and
     * use S3.
     */
    private static void addItemView(Activity finalActivity, TLDCTvResInfoItem activity, LinearLayout finalLy, int screenWidth, int dp48) {
        View inflate = LayoutInflater.from(finalActivity).inflate(2131494351, null);
        final LinearLayout itemView = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_view_ly);

        LinearLayout.LayoutParams bParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        bParam.width = screenWidth;
        bParam.height = dp48;
        bParam.gravity = Gravity.CENTER_HORIZONTAL;

        itemView.setLayoutParams(bParam);
        itemView.setLayoutParams(bParam);
        finalLy.addView(itemView);

        final ImageView itemHeadImg = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_img_iv);

        final ImageView itemBgIv = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_iv);
        // Color.alpha(0) evaluates to 0, and resource id 0 clears the background until the image
        // loader fills it.
        itemBgIv.setBackgroundResource(Color.alpha(0));

        final TextView moneyTextView = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_money_tv);
        final TextView nameTextView = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_name_tv);
        final TextView event_tv = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_event_tv);
        final TextView userIdTextView = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_user_id_tv);
        final TextView directTv = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_direct_tv);
        final ImageView item_type_iv = inflate.findViewById(R.id.scrollview_item_floating_screen_common_item_type_iv);

        moneyTextView.setText(AppUtils.truncate(activity.getS1(), 3));
        nameTextView.setText(AppUtils.truncate(activity.getS3(), 3));
        event_tv.setText(" " + activity.getS2() + " ");
        directTv.setText(activity.getSubtitle());
        if (activity.getType() == 1) {
            nameTextView.setVisibility(View.VISIBLE);
            userIdTextView.setText(" " + activity.getS4());
            item_type_iv.setBackgroundResource(2131624047);
        } else {
            nameTextView.setVisibility(View.GONE);
            userIdTextView.setText(" " + activity.getS3());
            item_type_iv.setBackgroundResource(2131624046);
        }
        inflate.setOnClickListener(v -> onItemClick(activity, finalActivity, v));

        ImageLoader.load(itemHeadImg, activity.getIcon1());
        ImageLoader.loadWithError(itemBgIv, activity.getIcon2(), 2131625970);
    }

    /**
     * A blank screen-wide first child, so at scrollX 0 nothing is shown and the first item slides
     * in from the right. It reaches the first pause near scrollX equal to pauseWidth.
     */
    private static void addSpacerView(Activity finalActivity, LinearLayout finalLy, int screenWidth, int dp48) {
        View inflate = new RelativeLayout(finalActivity);
        LinearLayout.LayoutParams bParam = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp48);
        bParam.width = screenWidth;
        bParam.height = dp48;
        inflate.setLayoutParams(bParam);
        inflate.setLayoutParams(bParam);
        finalLy.addView(inflate);
    }

    /**
     * Clearing loading makes pending ticks exit. Both this timer and FloatingScreen's timer are
     * cancelled.
     */
    public static void resetScroll() {
        loading = false;
        cancelTimer();
        FloatingScreen.cancelTimer();
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void loadFloatingScreen(Activity activity, HorizontalScrollView finalScrollView, boolean isReload) {
        Logger.debug("飘屏开始加载：" + isReload);
        if (loading) {
            Logger.debug("飘屏scrollView 正在滚的动");
            return;
        }
        if (finalScrollView == null) {
            Logger.debug("飘屏scrollView null:");
            return;
        }
        List<TLDCTvResInfoItem> list;
        if (isReload) {
            try {
                currentScrollX = 0;
                showPosition = 0;
                FloatingScreen.cancelTimer();
                finalScrollView.scrollTo(0, 0);
                list = FloatingScreenData.getData();
            } catch (Exception e) {
                e.printStackTrace();
                Logger.debug("飘屏scrollView 异常:");
                return;
            }
        } else {
            list = FloatingScreenData.getChatData();
        }
        if (list == null || list.size() <= 0) {
            cancelTimer();
            Logger.debug("飘屏data null");
            return;
        }
        Logger.debug("飘屏开始加载：" + list.size());
        loading = true;
        // The view is made visible only if getData is non-null when the posted Runnable runs.
        showScrollView(finalScrollView);

        final View.OnTouchListener touchListener = (v, event) -> onScrollTouch(v, event);
        finalScrollView.setOnTouchListener(touchListener);

        //动态加载View
        LinearLayout finalLy = finalScrollView.findViewById(R.id.scrollview_item_floating_screen_common_ly);
        // Rows are rebuilt from scratch on every load, so old items never stay behind new ones.
        finalLy.removeAllViews();

        int screenWidth = AppUtils.getScreenWidth(activity);
        // Row height is 52 dp converted to pixels for this activity.
        int dp48 = ActivityUtils.dip2px(activity, 52.0f);
        addSpacerView(activity, finalLy, screenWidth, dp48);

        for (TLDCTvResInfoItem activity1 : list) {
            addItemView(activity, activity1, finalLy, screenWidth, dp48);
        }
        restartScroll(finalScrollView, screenWidth);
    }

    private static void showScrollView(final HorizontalScrollView finalScrollView) {
        if (finalScrollView != null) {
            AppContext.mainHandler.post(new Runnable() {
                public void run() {
                    if (FloatingScreenData.getData() != null) {
                        finalScrollView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

}
