package dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import app.common.AppContext;

/**
 * Tells the user the network is gone, over the current page, with a way to the system's network
 * settings.
 */
public class NetworkDialog {
    private AlertDialog dialog;

    public void show() {
        Activity activity = AppContext.getCurrentActivity();
        if (activity == null || activity.isFinishing()) return;
        dialog = new AlertDialog.Builder(activity)
                .setMessage("网络连接已断开，请检查网络设置")
                .setPositiveButton("去设置", (d, which) ->
                        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS)))
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }
}
