/*
 * Turns a view into a swipe-or-tap target. bindScrollListener installs a touch listener that
 * stores the press point on ACTION_DOWN and, on ACTION_UP, classifies the gesture by its angle
 * from that point; it also installs a click listener. An upward swipe reports 0 through the
 * callback, while a downward swipe or a tap reports 1, and a sideways swipe only records a flag.
 * The press coordinates and that flag are static, so every bound view shares one copy, and binding
 * any view resets the coordinates.
 */
package app.ui;

import app.common.Logger;

import android.view.MotionEvent;
import android.view.View;

import com.jaltavel.baselibrary.callback.CallbackInt;

public class InAppScrollManager {

    /**
     * Press point of the current gesture, written on ACTION_DOWN and read on ACTION_UP; shared by
     * every view passed to bindScrollListener.
     */
    private static float startX, startY;
    private static boolean flagIsScroll;

    static float getStartX() {
        return startX;
    }

    static float getStartY() {
        return startY;
    }

    static void setStartX(float startXTemp) {
        startX = startXTemp;
    }

    static void setStartY(float startYTemp) {
        startY = startYTemp;
    }

    /**
     * Becomes true after a left or right swipe and false after an up or down swipe.
     */
    static void setScrollTriggered(boolean scrolledFlag) {
        flagIsScroll = scrolledFlag;
    }

    /**
     * 设置以下监听数据
     * view:触发的view
     * callbackInt:返回的参数int
     */
    public static void bindScrollListener(final View view, final CallbackInt callbackInt) {
        startX = 0;
        startY = 0;
        // Re-enables clicks, so a view turned off by an earlier upward swipe or tap can report
        // again once it is bound anew.
        view.setClickable(true);
        //view监听滑动与否
        view.setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // 触摸开始
                    case MotionEvent.ACTION_DOWN:
                        Logger.log("IMPushInAppScrollManager_ACTION_DOWN");
                        //记录起点坐标
                        setStartX(event.getX());
                        setStartY(event.getY());
                        break;
                    // 滑动与触摸结束
                    case MotionEvent.ACTION_MOVE:
                        // Move events only log; the direction check below runs on release.
                        Logger.log("IMPushInAppScrollManager_ACTION_MOVE");
                        break;
                    case MotionEvent.ACTION_UP:
                        Logger.log("IMPushInAppScrollManager_ACTION_UP");
                        float mTouch_Move_endX = event.getX();
                        float mTouch_Move_endY = event.getY();
                        float diffX = Math.abs(mTouch_Move_endX - getStartX());
                        // These are absolute distances; the direction's sign is recovered later by
                        // comparing end and start coordinates.
                        float diffY = Math.abs(mTouch_Move_endY - getStartY());

                        //sqrt函数 开方
                        double distance = Math.sqrt(diffX * diffX + diffY * diffY);
                        //asin函数 最后得出弧度值    在知道对边与斜边的情况下，求夹角
                        int yAngle = Math.round((float) (Math.asin(diffY / distance) / Math.PI * 180));
                        // Each angle is the swipe's angle away from the other axis, and the two
                        // add up to about 90, so at most one exceeds 45. Example: a press at (0,0)
                        // released at (30,-100) gives distance about 104.4, yAngle asin(0.958)
                        // about 73 and xAngle about 17, so only the vertical test passes. A
                        // release on the press point gives 0/0, which is NaN and rounds to 0, so
                        // no direction is chosen.
                        int xAngle = Math.round((float) (Math.asin(diffX / distance) / Math.PI * 180));

                        boolean isUp = false;
                        boolean isDown = false;
                        boolean isLeft = false;
                        boolean isRight = false;

                        // An exact diagonal gives 45 for both angles, neither exceeds 45, and the
                        // gesture counts as no swipe.
                        if (yAngle > 45) {
                            isUp = true;
                            isDown = true;
                        }
                        if (xAngle > 45) {
                            isLeft = true;
                            isRight = true;
                        }

                        // The angle tests only pick the axis, and these comparisons pick the sign;
                        // screen y grows downward, so a smaller end y means up.
                        isUp = mTouch_Move_endY < getStartY() && isUp;
                        isDown = mTouch_Move_endY > getStartY() && isDown;
                        isLeft = mTouch_Move_endX < getStartX() && isLeft;
                        isRight = mTouch_Move_endX > getStartX() && isRight;

                        if (isUp) {
                            Logger.log("IMPushInAppScrollManager_向上滑动");
//                        滑动后不能点击事件
                            view.setClickable(false);
                            setScrollTriggered(false);
                            //向上滑动后关闭
                            callbackInt.onBack(0);
                            // Returning true consumes the release, so the view's own touch
                            // handling does not run and the click listener is not invoked for this
                            // gesture.
                            return true;
                        } else if (isDown) {
                            Logger.log("IMPushInAppScrollManager_向下滑动");
                            setScrollTriggered(false);
                            //     直接关闭
                            callbackInt.onBack(1);
                        } else if (isLeft) {
                            Logger.log("IMPushInAppScrollManager_向左边滑动");
                            setScrollTriggered(true);
                        } else if (isRight) {
                            setScrollTriggered(true);
                            Logger.log("IMPushInAppScrollManager_向右边滑动");
                        }
                        break;
                }
                // Returning false lets the view process the event itself, which is how a release
                // without an upward swipe can still reach the click listener.
                return false;
            }
        });

        //        监听点击事件
        view.setOnClickListener(v -> {
            Logger.log("IMPushInAppScrollManager_点击监听");
            // Turns clicks off, so repeated taps do not report again until the view is bound anew.
            view.setClickable(false);
            callbackInt.onBack(1);
        });
    }

}
