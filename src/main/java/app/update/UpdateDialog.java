/*
 * Builds and shows an AlertDialog from the version info and returns it, or returns null when the
 * activity is gone, info is null or getA() is 0. When getA() is not 2, back can close the dialog
 * and it has a dismiss button; when it is 2, it has neither.
 */
package app.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.VersionInfo;

/**
 * Offers a newer version: what is new, and "立即更新" opens its download address. Type 2 (a forced
 * update) cannot be put off.
 */
public class UpdateDialog {

    public static AlertDialog show(Activity activity, VersionInfo info) {
        if (activity == null || activity.isFinishing() || info == null || info.getA() == 0) {
            return null;
        }
        boolean forced = info.getA() == 2;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(info.getB())
                .setCancelable(!forced)
                .setPositiveButton("立即更新", (d, which) -> {
                    if (!TextUtils.isEmpty(info.getC())) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getC())));
                    }
                });
        if (!forced) {
            builder.setNegativeButton("以后再说", (d, which) -> d.dismiss());
        }
        AlertDialog dialog = builder.create();
        dialog.show();
        // Set after show because a builder button always closes the dialog on a tap; this listener
        // replaces that behaviour, so a forced dialog stays up once the download page opens.
        if (forced) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (!TextUtils.isEmpty(info.getC())) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(info.getC())));
                }
            });
        }
        return dialog;
    }
}
