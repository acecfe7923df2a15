/*
 * Runs a one-row horizontal banner. loadFloatingScreen fills a HorizontalScrollView with a
 * screen-wide blank spacer followed by one inflated 52 dp view per item, then restartScroll starts
 * a chain of one-shot Timers. Each timer posts a tick to the main thread that moves the strip 30
 * px, holds 3 s at multiples of the screen width rounded down to 30, and ends the pass once the
 * view stops moving. The static fields currentX, showPosition, paused and scrolling are shared by
 * every call and every tick, and showPosition is copied into FloatingScreenData on each hold.
 * Ticks act only while scrolling is true; stopScroll and the end of a pass clear it.
 */
package app.ui;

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

import app.common.AppContext;
import app.common.AppUtils;
import app.common.ImageLoader;
import app.common.Logger;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.FloatingScreenData;
import app.live.utils.ActivityUtils;

public class FloatingScreen {
    static int getCurrentX() {
        return currentX;
    }
    static boolean isPaused() {
        return paused;
    }
    static int getShowPosition() {
        return showPosition;
    }
    static void setCurrentX(int currentX) {
        FloatingScreen.currentX = currentX;
    }
    static void setPaused(boolean paused) {
        FloatingScreen.paused = paused;
    }
    static void setScrolling(boolean scrolling) {
        FloatingScreen.scrolling = scrolling;
    }
    static void setShowPosition(int showPosition) {
        FloatingScreen.showPosition = showPosition;
    }
    /**
     * Count of holds in the current pass; only a restart load sets it back to 0.
     */
    private static int showPosition; // 当前滚动到了什么位置

    /**
     * Holds at most one pending one-shot Timer, because startTimer and cancelTimer replace or drop
     * it under the same class lock.
     */
    private static Timer timer;
    /**
     * Gate for ticks: a tick posted after this turns false does nothing, and a non-restart load is
     * refused while it is true.
     */
    private static boolean scrolling = false; // 是否滚动中
    /**
     * Distance the ticks expect to have scrolled, raised by 30 on each advancing tick; once it
     * runs more than 30 px ahead of the real scrollX, the strip has reached its end.
     */
    private static int currentX = 0; // 总偏移
    /**
     * Set by the tick that starts a 3 s hold and cleared by the next advancing tick, so the tick
     * right after a hold never starts another one.
     */
    private static boolean paused;


    static void scheduleScroll(HorizontalScrollView scrollView, int dp, long delay) {
        startTimer(scrollView, dp, delay);
    }

    /**
     * 取消重复
     */
    public static synchronized void cancelTimer() {
        try {
            if (timer != null) {
                // purge then cancel drops the scheduled task and ends this Timer's thread; each
                // step of the chain gets a new Timer.
                timer.purge();
                timer.cancel();
                timer = null;
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    // 自动滑动控制
    private static synchronized void startTimer(HorizontalScrollView scrollView, int dp1, long ms) {
        try {
            cancelTimer();
            timer = new Timer();
            // One-shot schedule: the chain goes on only because each tick calls scheduleScroll
            // again.
            timer.schedule(createScrollTask(scrollView, dp1), ms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One tick, posted from the Timer thread to the main thread: scroll 30 px, then end the pass,
     * hold 3 s, or schedule the next tick in 100 ms. Each tick cancels its own Timer and starts a
     * new one, so only one is pending at a time.
     */
    public static TimerTask createScrollTask(HorizontalScrollView scrollView, int dp1) {
        // Hold points are multiples of the width rounded down to a multiple of 30, since each tick
        // moves 30 px; width 1080 gives 1080, width 1000 gives 990.
        final int dp2 = dp1 - dp1 % 30; // 首次暂停的位置
        return new TimerTask() {
            @Override
            public void run() {
                // The Timer thread does not touch views; the tick itself runs on the main thread
                // through the handler.
                AppContext.mainHandler.post(this::tick);
            }

            private void tick() {
                // Ticks that were already queued when a pass was stopped exit here.
                if (!scrolling) return;
                // 自动滑动
                int scrollX; // 滑动距离
                try {
                    scrollView.scrollBy(30, 0);
                    scrollX = scrollView.getScrollX();
                } catch (Exception e) {
                    e.printStackTrace();
                    stopScroll(scrollView);
                    return;
                }
                Logger.debug("飘屏定时器" + "scrollX:" + scrollX + " currentX:" + getCurrentX() + " "+getShowPosition());
                // A scrollX still at 0 after scrollBy means the strip did not move, for example
                // before layout. The tick retries in 100 ms without advancing currentX.
                if (scrollX == 0) {
                    cancelTimer();
                    scheduleScroll(scrollView, dp1,100);
                } else {
                    // At the end scrollBy is clamped, so scrollX stays fixed while currentX keeps
                    // growing. With a maximum of 3240, currentX goes 3240, 3270, 3300, and the
                    // tick that finds 3300 > 3270 ends the pass and clears the data.
                    if (getCurrentX() > 30 + scrollX) {
                        Logger.debug("飘屏结束");
                        setScrolling(false); // 标记为非滚动状态
                        stopScroll(scrollView);
                        FloatingScreenData.clear();
                    } else {
                        setCurrentX(getCurrentX() + 30);
                        Logger.debug("飘屏滚动距离：" + getCurrentX() + "_" + scrollX);
                        // 在某个位置，需要停留3s
                        if (!isPaused() && getCurrentX() <= scrollX && scrollX >= dp2 && scrollX % dp2 == 0) {
                            setPaused(true);
                            Logger.debug("飘屏滑动暂停:" + dp1);
                            cancelTimer();
                            setShowPosition(getShowPosition()+1);
                            FloatingScreenData.setShowPosition(getShowPosition());
                            // 停留3s
                            scheduleScroll(scrollView,dp1, 3000);
                            return;
                        }
                        // Reached after a hold or between hold points; the next step comes 100 ms
                        // later.
                        setPaused(false);
                        cancelTimer();
                        FloatingScreenData.scrollIng();
                        scheduleScroll(scrollView,dp1, 100);
                    }
                }
            }
        };
    }

    // 停止自动滑动
    public static void stopScroll(HorizontalScrollView scrollView) {
        // The visibility change is posted to the handler so that it runs on the main thread.
        cancelTimer();
        // Clearing the flag makes any tick already queued on the handler return early.
        scrolling = false;
        if (scrollView != null) {
            AppContext.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.setVisibility(View.GONE);
                }
            });

        }
    }

    // 恢复自动滑动
    private static void restartScroll(HorizontalScrollView scrollView, int dp) {
        cancelTimer();
        Logger.debug("飘屏currentX:" + currentX);
        // Publishes the current hold count before the first tick, which comes 100 ms later.
        FloatingScreenData.setShowPosition(showPosition);
        startTimer(scrollView, dp,100);
    }


    /**
     * 打开连接
     */
    private static void openItemUrl(TLDCTvResInfoItem item, Activity activity, View v) {
        // Items without a URL do nothing on click. The event is tracked with the passed activity,
        // but the page opens from the top activity.
        if (!TextUtils.isEmpty(item.getUrl())) {
            ActivityUtils.trackEvent(activity, "click_FloatingScreen");
            ActivityUtils.jumpToMyWebPageUserId(AppContext.getTopActivity(), item.getUrl(), "活动", false);
        }
    }

    /**
     * Returning true from the touch listener consumes every touch, so the strip cannot be dragged
     * and only ticks change its offset.
     */
    private static boolean consumeTouch(View v, MotionEvent event) {
        //消费触摸事件，返回true，表示消费掉
        return true;
    }

    /**
     * 添加一个item view
     */
    private static void addItemView(Activity activity, TLDCTvResInfoItem item, LinearLayout llContent, int width, int height) {
        // Inflated without a parent. Only the content layout found in it is sized to the
        // screen-wide, 52 dp slot and added to the row.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_start, null);
        LinearLayout ll1 = view.findViewById(R.id.content);
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams1.width = width;
        layoutParams1.height = height;
        layoutParams1.gravity = Gravity.CENTER_HORIZONTAL;
        ll1.setLayoutParams(layoutParams1);
        ll1.setLayoutParams(layoutParams1);
        llContent.addView(ll1);

        ImageView avatar = view.findViewById(R.id.logo); // 头像

        ImageView bgImg = view.findViewById(R.id.mybg);
        // Color.alpha(0) is 0, and a background resource id of 0 removes any background before
        // Icon2 is loaded over it.
        bgImg.setBackgroundResource(Color.alpha(0));

        TextView sigTv = view.findViewById(R.id.text1_color);
        TextView dataNode = view.findViewById(R.id.text1);
        TextView showS2 = view.findViewById(R.id.text1_white);
        TextView dataValue = view.findViewById(R.id.text12);
        TextView subTitleV = view.findViewById(R.id.value1);
        ImageView dataIconImg = view.findViewById(R.id.mybg1);

        sigTv.setText(AppUtils.truncate(item.getS1(), 3));
        dataNode.setText(AppUtils.truncate(item.getS3(), 3));
        showS2.setText(" " + item.getS2() + " ");
        subTitleV.setText(item.getSubtitle());

        // Type 1 shows S3 in its own view, S4 as the value and a left arrow. Any other type hides
        // that view, shows S3 as the value and uses a right arrow.
        if (item.getType() == 1) {
            dataNode.setVisibility(View.VISIBLE);
            dataValue.setText(" " + item.getS4());
            dataIconImg.setBackgroundResource(R.mipmap.arrow_left);
        } else {
            dataNode.setVisibility(View.GONE);
            dataValue.setText(" " + item.getS3());
            dataIconImg.setBackgroundResource(R.mipmap.arrow_right);
        }
        // 用户头像
        ImageLoader.load(avatar, item.getIcon1());
        ImageLoader.loadWithPlaceholder(bgImg, item.getIcon2(), R.mipmap.arrow_right_pink);
        // The click listener sits on the inflated root view.
        view.setOnClickListener(v -> openItemUrl(item, activity, v));
    }

    /**
     * 添加空白区域
     */
    private static void addSpacerView(Activity activity, LinearLayout llContent, int width, int height) {
        // A blank view one screen wide leads the row, so at scrollX 0 nothing shows and the first
        // item slides in from the right edge.
        RelativeLayout space = new RelativeLayout(activity);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                height
        );
        layoutParams2.width = width;
        layoutParams2.height = height;
        space.setLayoutParams(layoutParams2);
        space.setLayoutParams(layoutParams2);
        llContent.addView(space);
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void loadFloatingScreen(Activity activity, HorizontalScrollView scrollView, boolean isRestart) {
        Logger.debug("飘屏开始加载：" + isRestart);
        FloatingScrollHelper.resetScroll();
        // 如果已经在滚动中了，不应该刷新
        if (!isRestart && scrolling) {
            Logger.debug("飘屏正在滚动中");
            return;
        }
        if (scrollView == null) {
            Logger.debug("飘屏scrollView null");
            return;
        }
        List<TLDCTvResInfoItem> list;
        if (isRestart) {
            try {
                // 重置一个固定状态
                currentX = 0;
                showPosition = 0;
                FloatingScrollHelper.cancelTimer();
                scrollView.scrollTo(0, 0);
                list = FloatingScreenData.getData();
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        } else {
            // 从聊天数据中获取
            list = FloatingScreenData.getChatData();
        }

        // With no items the pending timer is dropped and the view's visibility is left as it is.
        if (list == null || list.size() <= 0) {
            cancelTimer();
            Logger.debug("飘屏data null");
            return;
        }
        Logger.debug("飘屏开始加载：" + list.size());
        // Set before the views are rebuilt, so the ticks started below are allowed to act.
        scrolling = true;
        showScrollViewWhenReady(scrollView);
        scrollView.setOnTouchListener((v, event) -> consumeTouch(v, event));
        LinearLayout llContent = scrollView.findViewById(R.id.home_act_marqueeList);
        // 清空内容
        llContent.removeAllViews();
        // The spacer and every slot are one screen wide, and this same width is the hold spacing
        // passed to restartScroll.
        int width = AppUtils.getScreenWidth(activity);
        int height = ActivityUtils.dip2px(activity, 52);
        addSpacerView(activity, llContent, width, height);
        for (TLDCTvResInfoItem item : list) {
            addItemView(activity, item, llContent, width, height);
        }

        // 滑动视图
        restartScroll(scrollView, width);
    }

    private static void showScrollViewWhenReady(HorizontalScrollView scrollView) {
        if (scrollView != null) {
            AppContext.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Runs later on the main thread and shows the strip only if
                    // FloatingScreenData.getData() is non-null at that moment, whichever list was
                    // loaded.
                    if (FloatingScreenData.getData() != null) {
                        scrollView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
