/*
 * Animates the login background by scrolling a ScrollView up and down 2 px every 10 ms on the main
 * handler, and picks the background drawable from feature flags. start resets the shared static
 * state and posts one task that reposts itself. stop removes that task, marks the run stopped and,
 * 200 ms later, drops the background unless LoginPageNew is reported active. start does nothing
 * while running is true, so only one run exists at a time.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import java.lang.ref.WeakReference;

import tracker.ActivityTracker;

import feature.AbilityChecker;
import feature.FeatureKey;

import app.common.AppContext;
import app.common.Logger;
import zyxd.ycm.live.R;

public class LoginBackgroundScroller {
    private static boolean running = false;
    private static Runnable scrollTask;
    private static int scrollOffset;
    private static boolean forward;
    private static boolean stopped;
    /**
     * Weak so that the static field does not keep the image view alive; start and clearBackground
     * both clear it.
     */
    private static WeakReference<ImageView> backgroundRef;
    static {
        forward = true;
    }

    static int getScrollOffset() {
        return scrollOffset;
    }

    static boolean isForward() {
        return forward;
    }

    static boolean isStopped() {
        return stopped;
    }

    static void setScrollOffset(int scrollOffset) {
        LoginBackgroundScroller.scrollOffset = scrollOffset;
    }

    static void setForward(boolean forward) {
        LoginBackgroundScroller.forward = forward;
    }


    private static boolean consumeTouch(View v, MotionEvent event) {
        return true;
    }

    // 回收背景
    private static void clearBackground() {
        // Skipped while LoginPageNew is active, so the delayed clear leaves an active login page's
        // background alone.
        if (!ActivityTracker.isActive("LoginPageNew")) {
            if (backgroundRef != null) {
                Logger.info("回收登录背景1");
                ImageView mainBackground = backgroundRef.get();
                if (mainBackground != null) {
                    mainBackground.setBackground(null);
                }
                backgroundRef.clear();
                backgroundRef = null;
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public static void start(ScrollView scrollView, ImageView mainBackground) {
        if (running) {
            return;
        }
        scrollOffset = 0;
        forward = true;
        running = true;
        stopped = false;

        if (scrollTask != null) {
            AppContext.mainHandler.removeCallbacks(scrollTask);
            scrollTask = null;
        }

        // A previous run's view loses its background before this view takes its place.
        if (backgroundRef != null) {
            ImageView mainBackground2 = backgroundRef.get();
            if (mainBackground2 != null) {
                mainBackground2.setBackground(null);
            }
            backgroundRef.clear();
            backgroundRef = null;
        }
        mainBackground.setBackground(null);
        // Any of the three feature keys selects the student background. Otherwise only the default
        // style gets one, and other styles keep no background.
        if (AbilityChecker.matchesAny(FeatureKey.UI_YDD, FeatureKey.UI_SPYL, FeatureKey.UI_FJJY))
        {
            mainBackground.setBackgroundResource(R.drawable.student_login);
        } else {
            if (AbilityChecker.isDefaultStyle()) {
                mainBackground.setBackgroundResource(R.drawable.login_bgk);
            }
        }

        // Touches are consumed so that only the task moves the view.
        scrollView.setOnTouchListener((v, event) -> consumeTouch(v, event));
        backgroundRef = new WeakReference<>(mainBackground);
        scrollTask = new Runnable() {
            @Override
            public void run() {
                // Covers a run that was already executing when stop removed the callbacks.
                if (isStopped()) {
                    return;
                }
                if (isForward()) {
                    setScrollOffset(getScrollOffset() + 2);
                } else {
                    setScrollOffset(getScrollOffset() - 2);
                }
                // scrollTo clamps at the bottom, so the offset passing the real position plus 2
                // marks the end. With a maximum of 500, offsets 502 and 504 both leave scrollY at
                // 500, and 504 turns the direction.
                int bottomY = scrollView.getScrollY() + 2;
                if (isForward()) {
                    //没有超过底部,继续滚动,超过底部改方向
                    if (getScrollOffset() > bottomY) {
                        setForward(false);
                    }
                } else {//当前方向向上
                    // The offset dips to -2 before it turns, and ScrollView.scrollTo clamps that
                    // to 0.
                    if (getScrollOffset() < 0) {
                        //最顶部,改方向
                        setForward(true);
                    }
                }
                scrollView.scrollTo(0, getScrollOffset());
                AppContext.mainHandler.postDelayed(this, 10);
            }
        };
        AppContext.mainHandler.post(scrollTask);
    }


    public static void stop() {
        Logger.info("回收登录背景");
        if (scrollTask != null) {
            AppContext.mainHandler.removeCallbacks(scrollTask);
            scrollTask = null;
        }
        running = false;
        scrollOffset = 0;
        forward = true;
        stopped = true;
        try {
            // The background is dropped 200 ms later, and only if LoginPageNew is not active by
            // then.
            AppContext.mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    clearBackground();
                }
            },200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
