/*
 * A base for in-page dialogs made as a full-screen RelativeLayout. show adds it to the host
 * activity's content and dismiss removes it. The activity and the content view are held through
 * weak references. Every operation first checks through getActivity that the activity still exists
 * and is not finishing; otherwise it quietly does nothing. Subclasses call cacheContentView with
 * their inflated content, which positions it with a RelativeLayout rule and sets how it handles
 * touches, and can wire a close button with initClose.
 */
package com.jaltavel.baselibrary.view;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import c8.ClickEvent;
import c8.EventTracker;

import f8.ColorUtil;

import java.lang.ref.WeakReference;

public abstract class MyBaseDialog extends RelativeLayout {

    private WeakReference<View> containerRef;
    private WeakReference<Activity> activityRef;

    public MyBaseDialog(Activity a) {
        super(a);
        setActivity(a);
    }

    public MyBaseDialog(Activity a, AttributeSet attrs) {
        super(a, attrs);
        setActivity(a);
    }

    private void setActivity(Activity a) {
        if(activityRef!=null){
            activityRef.clear();
            activityRef=null;
        }
        activityRef = new WeakReference<Activity>(a);
    }

    /**
     * Returns null once the activity is collected or finishing, which turns show and dismiss into
     * no-ops.
     */
    public Activity getActivity(){
        if(activityRef!=null){
            Activity a = activityRef.get();
            if(a!=null && !a.isFinishing()){
                return a;
            }
        }
        return null;
    }

    /**
     * Dismisses before logging the tracking event, so the event is recorded even if dismiss did
     * nothing.
     */
    private void onCloseClick(View view) {
        dismiss();
        EventTracker.getInstance().track(ClickEvent.click_CloseBT_InChooseAgeBT.getValue());
    }

    public void initClose(View content, int id) {
        content.findViewById(id).setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Must be called before setGravity, which does nothing while containerRef is null or its view
     * has been collected.
     */
    public void cacheContentView(View containerView) {
        if(containerRef!=null){
            containerRef.clear();
            containerRef=null;
        }
        containerRef = new WeakReference<View>(containerView);
        // The value is passed to addRule as a RelativeLayout rule verb, not a Gravity flag.
        setGravity(RelativeLayout.ALIGN_BOTTOM, false);
    }

    /**
     * Replaces the content view's layout params with match-parent ones carrying one rule. Each
     * call sets a new touch listener in place of the previous one.
     */
    public void setGravity(int gravity, boolean interceptVoidSpace) {
        if (containerRef != null) {
            View contentView = containerRef.get();
            if (contentView != null) {
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                layoutParams.addRule(gravity);
                contentView.setLayoutParams(layoutParams);
                contentView.setOnTouchListener(new OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        // With interceptVoidSpace false, the default from cacheContentView, this
                        // returns true and consumes every touch on the content view.
                        return !interceptVoidSpace;
                    }
                });
            }
        }
    }


    public void show() {
        // Full-screen params let the dialog cover the whole activity content area.
        if(getActivity()!=null){
            getActivity().addContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void dismiss() {
        if(getActivity()!=null) {
            ColorUtil.removeFromActivity(getActivity(), this, null);
        }
    }

    /**
     * Public and never invoked in this class, so subclasses decide when and with what values
     * onResult fires.
     */
    public DialogCallback callback;

    public interface DialogCallback {
        void onResult(int what, String data, Object obj);
    }

    public void setCallback(DialogCallback callback) {
        this.callback = callback;
    }
}
