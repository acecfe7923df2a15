package app.route;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import api.ApiCallback;
import api.CommentApi;
import com.jaltavel.baselibrary.callback.CallbackString;

import zyxd.ycm.live.R;

/**
 * What the user may do and see: the permissions the app holds, the remark given to another user,
 * what an intimacy level shows.
 */
public class PermissionChecker {

    public static int getIntimacyIcon(int level) {
        if (level >= 9) return R.mipmap.fjchangliao_lib_intimacy_icon_level_9;
        if (level == 8) return R.mipmap.fjchangliao_lib_intimacy_icon_level_8;
        if (level >= 6) return R.mipmap.fjchangliao_lib_intimacy_icon_level_6_7;
        return 0;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The remark (the name the user gave) of userId, from the server, to callback; an empty one when
     * there is none or the server cannot say. name is the user's own nickname.
     */
    public static void queryRemark(long userId, String name, CallbackString callback) {
        CommentApi.queryRemark(userId, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int flag) {
                super.onSuccess(obj, msg, code, flag);
                callback.onBack(obj instanceof String ? (String) obj : "");
            }

            @Override
            public void onFail(String msg, int code, int flag) {
                super.onFail(msg, code, flag);
                callback.onBack("");
            }
        });
    }
}
