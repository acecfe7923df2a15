package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.ImageView;

import com.jaltavel.baselibrary.callback.CallbackInt;

import app.common.AppUtils;
import app.common.ImageLoader;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;

/**
 * The activity (advert) dialog of the home: the picture saved in UserDataStore.actDialogPicUrl.
 * Closing it reports 1 (the next advert may follow); a tap on the picture opens
 * actDialogPicJumpUrl and reports 0; "not again today" keeps today (activityQiXiValue), so no
 * advert shows again today, and reports 0.
 */
public class ActivityDialogManager {
    private static final ActivityDialogManager instance = new ActivityDialogManager();

    public static ActivityDialogManager getInstance() {
        return instance;
    }

    public void show(Activity activity, CallbackInt callback) {
        if (activity == null || activity.isFinishing()) {
            if (callback != null) callback.onBack(0);
            return;
        }
        UserDataStore store = UserDataStore.INSTANCE;
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_home_activity);
        ImageView picture = dialog.findViewById(R.id.homeActivityPicture);
        ImageLoader.load(picture, store.getActDialogPicUrl());
        final int[] result = {1};
        picture.setOnClickListener(v -> {
            String url = store.getActDialogPicJumpUrl();
            if (!TextUtils.isEmpty(url)) {
                AppUtils.openWebPage(activity, url, null, false, false);
            }
            result[0] = 0;
            dialog.dismiss();
        });
        dialog.findViewById(R.id.homeActivityNotToday).setOnClickListener(v -> {
            store.setActivityQiXiValue(System.currentTimeMillis());
            result[0] = 0;
            dialog.dismiss();
        });
        dialog.findViewById(R.id.homeActivityClose).setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(d -> {
            if (callback != null) callback.onBack(result[0]);
        });
        dialog.show();
    }
}
