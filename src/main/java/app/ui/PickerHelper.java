/*
 * Shared singleton with two jobs: a per-second countdown while a voice clip plays, and three
 * pickers (date, location and list). Each picker is added full-screen to the activity's content
 * view and handed to ColorUtil.removeFromActivity when its callback fires. startCountdown plays
 * the clip through VoicePlayer and posts tickTask every second on the main handler. tickTask
 * lowers countdown and reports through countdownListener, which updates the seconds label.
 * stopCountdown runs when the count reaches zero, or from onVideoLoaded when a musicResId was
 * given, and restores the label to the full length.
 */
package app.ui;

import app.callback.ResultCallback;
import app.common.AppContext;
import app.common.AppUtils;
import app.common.LoadingIndicator;
import app.common.PurchaseState;
import f8.ColorUtil;
import app.manager.VoicePlayer;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaltavel.baselibrary.callback.Callback;
import com.jaltavel.baselibrary.callback.CallbackString;

import java.util.List;

import zyxd.ycm.live.ui.view.DatePickerView;
import zyxd.ycm.live.ui.view.LocationPickerView;
import zyxd.ycm.live.ui.view.SelectDialog;
import app.live.utils.ActivityUtils;

public class PickerHelper {

    /**
     * True between startCountdown and the first stopCountdown. Stop work runs only once per start.
     */
    private boolean counting;
    private int countdown = 0;
    /**
     * Set at the end of startCountdown. While it is null, the next tickTask run ends the countdown
     * without updating the UI, which is how clearListener halts the ticking.
     */
    private ResultCallback countdownListener;
    private static PickerHelper instance;

    public static PickerHelper getInstance() {
        if (instance == null) {
            synchronized (PickerHelper.class) {
                instance = new PickerHelper();
            }
        }
        return instance;
    }

    public void clearListener() {
        if (countdownListener != null) {
            countdownListener = null;
        }
    }

    /**
     * Runs when VoicePlayer calls back. With a musicResId the loading image is hidden and the
     * countdown stopped; the callback runs either way.
     */
    private void onVideoLoaded(View miAudioLoadingLayout, int musicResId, ImageView miAudioLoadingIv, TextView miAudioSeconds, int miAudioTotal, Callback callback, int val) {
        miAudioLoadingLayout.setVisibility(View.VISIBLE);
        if (musicResId != 0) {
            miAudioLoadingIv.setVisibility(View.GONE);
            stopCountdown(miAudioSeconds, miAudioTotal, miAudioLoadingIv);
        }
        if (callback != null) {
            callback.callback();
        }
    }

    /**
     * Decrements before reporting. Starting from a total of 5, the label shows 4'' at once, then
     * 3'', 2'', 1'', 0'' at one-second steps, and reposting stops at 0.
     */
    private Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            countdown--;
            if (countdownListener == null) {
                AppContext.mainHandler.removeCallbacks(this);
                return;
            }
            countdownListener.onResult(countdown);
            if (countdown > 0) {
                AppContext.mainHandler.postDelayed(this, 1000);
            } else {
                AppContext.mainHandler.removeCallbacks(this);
            }
        }
    };

    /**
     * At zero this hides the loading image, shows the layout, stops playback and runs the
     * callback. stopCountdown then resets the label to the full total.
     */
    private void onCountdownTick(TextView miAudioSeconds, ImageView miAudioLoadingIv, View miAudioLoadingLayout, int miAudioTotal, Callback callback, int v) {
        miAudioSeconds.setText(countdown + "''");
        if (countdown <= 0) {
            miAudioLoadingIv.setVisibility(View.GONE);
            miAudioLoadingLayout.setVisibility(View.VISIBLE);
            stopCountdown(miAudioSeconds, miAudioTotal, miAudioLoadingIv);
            if (callback != null) {
                callback.callback();
            }
        }
    }

    /**
     * Any earlier tickTask is removed before the new one is posted, so two countdowns never tick
     * together. The listener is set after posting, but the first tick is a second away on the main
     * handler, so it already sees the listener.
     */
    public void startCountdown(Activity activity, TextView miAudioSeconds, int miAudioTotal, ImageView miAudioLoadingIv, View miAudioLoadingLayout, String miAudioUrl, int musicResId, Callback callback) {
        countdown = miAudioTotal - 1;
        miAudioSeconds.setText(countdown + "''");
        AppContext.mainHandler.removeCallbacks(tickTask);
        AppContext.mainHandler.postDelayed(tickTask, 1000);

        if (countdownListener != null) {
            countdownListener = null;
        }
        this.counting = true;
        PurchaseState.voicePlaying = true;

        // The URL is first resolved through ActivityUtils.getUrlPath before VoicePlayer plays it.
        miAudioUrl = ActivityUtils.getUrlPath(activity, miAudioUrl);
        VoicePlayer.getInstance().play(miAudioUrl, val -> onVideoLoaded(miAudioLoadingLayout, musicResId, miAudioLoadingIv, miAudioSeconds, miAudioTotal, callback, val));
        if (musicResId != 0) {
            LoadingIndicator.start(activity, miAudioLoadingIv, musicResId);
        }
        countdownListener = v -> onCountdownTick(miAudioSeconds, miAudioLoadingIv, miAudioLoadingLayout, miAudioTotal, callback, v);
    }

    /**
     * Only t == 4 formats and applies the date to the text view and callback. Any other value just
     * removes the picker.
     */
    private static void onDatePicked(DatePickerView datePickerView, TextView textView, CallbackString callbackString, Activity activity, int[] v, int t) {
        if (t == 4) {
            String time = datePickerView.formatDate(v);
            textView.setText(time);
            callbackString.onBack(time);
        }
        ColorUtil.removeFromActivity(activity, datePickerView, null);
    }

    public void showDatePicker(Activity activity, TextView tv, CallbackString callback) {
        DatePickerView datePickerView = new DatePickerView(activity, tv);
        datePickerView.setDateCallback((v, t) -> onDatePicked(datePickerView, tv, callback, activity, v, t));
        activity.addContentView(datePickerView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * A blank result removes the picker and changes nothing. The field is saved through
     * EditProfileManager only when the picked text differs from the label's text before opening,
     * so choosing the current address makes no save.
     */
    private static void onLocationPicked(TextView textView, String defaultAddress, Activity activity, LocationPickerView locationPickerView, String content, int c) {
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
            textView.setTextColor(Color.parseColor("#333333"));
            if (!content.equals(defaultAddress)) {
                EditProfileManager.getInstance().saveEditField(activity, "n", content, -1);
            }
        }
        ColorUtil.removeFromActivity(activity, locationPickerView, null);
    }

    public void showLocationPicker(Activity activity, TextView textView) {
        String defaultAddress = AppUtils.getText(textView);
        LocationPickerView locationPickerView = new LocationPickerView(activity, defaultAddress);
        locationPickerView.setDateCallback((content, c) -> onLocationPicked(textView, defaultAddress, activity, locationPickerView, content, c));
        activity.addContentView(locationPickerView, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Non-empty picks are shown in the text view and passed to the callback. An empty pick only
     * closes the dialog.
     */
    private static void onSelectPicked(TextView textView, CallbackString callbackString, Activity activity, SelectDialog selectDialog, String v, int t) {
        if (!TextUtils.isEmpty(v)) {
            textView.setText(v);
            textView.setTextColor(Color.parseColor("#333333"));
            callbackString.onBack(v);
        }
        ColorUtil.removeFromActivity(activity, selectDialog, null);
    }

    /**
     * The current label text and pos are passed so the dialog can open on the existing choice, and
     * height sets how many rows it shows.
     */
    public void showSelectDialog(Activity activity, TextView textView, List<String> data, int height, int pos, CallbackString callbackString) {
        String defaultText = AppUtils.getText(textView);
        SelectDialog selectDialog = new SelectDialog(activity, data, defaultText, pos);
        selectDialog.setShowCount(height);
        selectDialog.setCallback((v, t) -> onSelectPicked(textView, callbackString, activity, selectDialog, v, t));
        activity.addContentView(selectDialog, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing unless a countdown is running. It zeroes the count, stops the voice, removes
     * pending ticks, shows the full length again and stops the loading indicator.
     */
    public void stopCountdown(TextView miAudioSeconds, int miAudioTotal, ImageView miAudioLoadingIv) {
        if (counting) {
            counting = false;
            countdown = 0;
            VoicePlayer.getInstance().stop();
            AppContext.mainHandler.removeCallbacks(tickTask);
            miAudioSeconds.setText(miAudioTotal + "''");
            LoadingIndicator.stop(miAudioLoadingIv);
        }
    }
}
