package app.live.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jaltavel.baselibrary.callback.CallbackInt;

import app.upload.PicActionListener;

/** The app's plain dialogs. */
public class DialogUtil {
    private static final DialogUtil instance = new DialogUtil();

    public static DialogUtil getInstance() {
        return instance;
    }

    /** A message with two buttons: cancel answers 0, confirm answers 1. */
    public void showDialog(Activity activity, String msg, String cancel, String confirm, CallbackInt callback) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage(msg)
                .setNegativeButton(cancel, (d, w) -> {
                    if (callback != null) callback.onBack(0);
                })
                .setPositiveButton(confirm, (d, w) -> {
                    if (callback != null) callback.onBack(1);
                })
                .show();
    }

    /**
     * Covers the page with text saying why it can't be used (a banned or closed account); a tap
     * closes the page.
     */
    public void showForbidView(Activity activity, String text) {
        if (activity == null || activity.isFinishing()) return;
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFFFFFFFF);
        view.setClickable(true);
        view.setOnClickListener(v -> activity.finish());
        activity.addContentView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Asks whether to delete the photo at index; yes hands it to listener.deletePic. */
    public void showDeletePicDialog(Activity activity, PicActionListener listener, int index) {
        if (activity == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setMessage("确定删除这张照片吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (d, w) -> listener.deletePic(index))
                .show();
    }
}
