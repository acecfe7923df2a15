package update;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

/**
 * The new-version prompt: what is new and a button to the download; a forced update (force 1)
 * cannot be put off.
 */
public class UpdateDialogUtil {
    public static void show(Activity activity, String url, String content, int force, String tag) {
        if (activity == null || activity.isFinishing()) return;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本")
                .setMessage(content)
                .setCancelable(force != 1)
                .setPositiveButton("立即更新", (d, which) ->
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        if (force != 1) builder.setNegativeButton("以后再说", null);
        AlertDialog dialog = builder.show();
        // A forced update stays up after the tap: the button's own listener does not close it.
        if (force == 1) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
    }
}
