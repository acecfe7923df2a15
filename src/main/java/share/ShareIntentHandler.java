package share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.common.Logger;

/**
 * Content shared to the app (a link opened in it): the login page keeps it until the user is in.
 */
public class ShareIntentHandler {
    private static Uri pending;

    public static void handle(Activity activity, Intent intent) {
        if (intent == null || intent.getData() == null) return;
        pending = intent.getData();
        Logger.info("分享内容：" + pending);
    }

}
