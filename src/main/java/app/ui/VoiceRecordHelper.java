/*
 * Makes a TextView a hold-to-talk button. Pressing checks four permissions, asking for them if any
 * is missing, then starts VoiceRecorder and the recording overlay. Dragging more than 100 px up
 * switches the overlay to a cancel prompt, dragging back restores it, and release stops the
 * recorder. VoiceRecorder then calls onRecordFinished with the file path. If the cancel prompt is
 * showing, the take is discarded; otherwise its duration is measured and path and duration go to
 * the callback from setCallback. bindRecordButton must run first, since it creates the recorder
 * that the touch handlers use.
 */
package app.ui;

import app.common.AppUtils;
import app.common.Logger;
import app.common.PermissionRequester;
import app.common.PurchaseState;
import app.common.VoiceRecorder;

import app.route.PermissionChecker;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jaltavel.baselibrary.utils.http.CallbackIntString;

import java.util.Arrays;
import java.util.List;

import zyxd.ycm.live.R;

public class VoiceRecordHelper {

    /**
     * Set while the finger is in the cancel zone. onRecordFinished reads it to decide between
     * discarding and sending.
     */
    private boolean cancelSend;
    private float touchStartY;
    private VoiceRecorder recorder;
    private boolean voiceStarted;
    private boolean blocked;
    private AnimationDrawable frameAnimation;
    /**
     * Guards startAnimation so the stream of MOVE events does not restart the overlay animation
     * each time.
     */
    private boolean animating;
    private CallbackIntString resultCallback;

    @SuppressLint("ClickableViewAccessibility")
    public void bindRecordButton(FragmentActivity activity) {
        voiceStarted = false;
        cancelSend = false;
        blocked = false;
        Logger.print("录音返回路径_longClickRecordVoice");
        // Any earlier recorder is released so a rebind never leaves two recorders alive.
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        recorder = new VoiceRecorder();
        final TextView btnText = activity.findViewById(R.id.tv_record_voice_input);
        // The click listener does nothing, but it makes the view clickable. The view then consumes
        // the down event and keeps receiving MOVE and UP after it.
        btnText.setOnClickListener(v -> onRecordClick(v));
        btnText.setOnTouchListener((v, event) -> onRecordTouch(btnText, activity, v, event));
    }

    private static void onRecordClick(View v) {
    }

    /**
     * Always returns false, so the TextView's own touch handling also runs. Returning false from
     * ACTION_DOWN early also skips recording for that gesture.
     */
    private boolean onRecordTouch(TextView btnText, FragmentActivity activity, View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                if (AppUtils.isTouchBlocked()) {
                    return false;
                }
                blocked = false;
                touchStartY = event.getY();
                btnText.setText("松开结束");
                checkPermissions(activity);
                break;
            case MotionEvent.ACTION_UP:
                if (PurchaseState.recordLocked) {
                    return false;
                }
                voiceStarted = false;
                animating = false;
                btnText.setText("按住说话");
                recorder.stopRecord();
                hideRecordingUi(activity);
                break;
            case MotionEvent.ACTION_MOVE:
                if (PurchaseState.recordLocked) {
                    return false;
                }
                float currentY = event.getY();
                // Y grows downwards, so a negative diff means the finger moved up. From a start of
                // 400, a finger at 280 gives -120 and shows the cancel prompt.
                float diffY = currentY - touchStartY;
                if (diffY < -100) {
                    showCancelState(activity);
                } else {
                    cancelSend = false;
                    Logger.print("录音返回路径_ACTION_MOVE:" + voiceStarted);
                    resumeRecording(activity);
                }
                break;
        }
        return false;
    }

    private void showCancelState(Activity activity) {
        cancelSend = true;
        animating = false;
        stopAnimation();
        ImageView statusImg = activity.findViewById(R.id.click_img_record_voice);
        statusImg.setImageResource(2131625678);
        TextView statusText = activity.findViewById(R.id.click_msg_record_voice);
        statusText.setText("松开手指,取消发送");
    }

    /**
     * Does nothing if no callback was set. Otherwise it passes the duration first, then the path.
     */
    private void onRecordResult(String voiceUrl, int duration) {
        if (resultCallback != null) {
            Logger.log("录音返回路径_回调");
            resultCallback.onCallback(duration, voiceUrl);
        }
    }

    /**
     * The cancel path clears cancelSend and tells the recorder to cancel, then returns without
     * touching the UI. A null path sends nothing but still hides the overlay.
     */
    private void onRecordFinished(FragmentActivity activity, String voiceUrl) {
        animating = false;
        if (cancelSend) {
            cancelSend = false;
            recorder.cancelRecord();
            return;
        } else {
            if (voiceUrl != null) {
                Logger.log("录音返回路径_" + voiceUrl + "_" + cancelSend);
                AppUtils.getAudioDuration(voiceUrl, durationSec -> onRecordResult(voiceUrl, durationSec));
            }
        }
        hideRecordingUi(activity);
    }

    /**
     * Recording starts only when the requester reports request code 1. Any other code leaves the
     * button idle.
     */
    private void onPermissionResult(FragmentActivity activity, int requestCode) {
        if (requestCode == 1) {
            beginRecord(activity);
        }
    }

    private void stopAnimation() {
        animating = false;
        if (frameAnimation != null) {
            if (frameAnimation.isRunning()) {
                frameAnimation.stop();
            }
            frameAnimation = null;
        }
    }

    private void resumeRecording(FragmentActivity activity) {
        startAnimation(activity);
    }

    /**
     * The cast needs the image set just above to be a frame-animation drawable. The status text
     * returns to the swipe-up hint.
     */
    private void startAnimation(Activity activity) {
        if (animating) {
            return;
        }
        animating = true;
        View voiceLayout = activity.findViewById(R.id.bottom_sheet_layout_record_voice);
        voiceLayout.setVisibility(View.VISIBLE);
        Logger.info("播放背景动图啊");
        ImageView imgView = activity.findViewById(R.id.click_img_record_voice);
        imgView.setImageResource(2131231106);
        frameAnimation = (AnimationDrawable) imgView.getDrawable();
        frameAnimation.start();
        TextView statusText = activity.findViewById(R.id.click_msg_record_voice);
        statusText.setText("手指上滑,取消发送");
    }

    /**
     * Skips everything while blocked is set. The animation starts only on the first begin of a
     * press. The result callback is set again each time so it refers to the current activity.
     */
    private void beginRecord(FragmentActivity activity) {
        if (blocked) {
            return;
        }
        if (!voiceStarted) {
            voiceStarted = true;
            startAnimation(activity);
        }
        recorder.setResultCallback(voiceUrl -> onRecordFinished(activity, voiceUrl));
        recorder.startRecord(activity);
    }


    /**
     * All four permissions are requested together as soon as any one is missing. Recording then
     * waits for onPermissionResult instead of starting here.
     */
    private void checkPermissions(FragmentActivity activity) {
        List<String> permissionList = Arrays.asList(
                Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        );
        for (String perm : permissionList) {
            if (!PermissionChecker.hasPermission(activity, perm)) {
                PermissionRequester.request(activity, requestCode -> onPermissionResult(activity, requestCode), permissionList.get(0), permissionList.get(1), permissionList.get(2), permissionList.get(3));
                return;
            }
        }
        beginRecord(activity);
    }

    /**
     * Resets the drag origin and stops the animation. A layout the activity does not have is
     * skipped.
     */
    private void hideRecordingUi(Activity activity) {
        touchStartY = 0;
        stopAnimation();
        final View voiceLayout = activity.findViewById(R.id.bottom_sheet_layout_record_voice);
        if (voiceLayout != null) {
            voiceLayout.setVisibility(View.GONE);
        }
    }

    public void setCallback(CallbackIntString callback) {
        resultCallback = callback;
    }

    /**
     * Clears only blocked and animating. The recorder, the callback and the other flags stay as
     * they are.
     */
    public void reset() {
        blocked = false;
        animating = false;
    }
}
