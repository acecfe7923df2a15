package room;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.jaltavel.baselibrary.bean.TLDCBlackUserList;
import com.jaltavel.baselibrary.bean.TLDCSimpleUserInfo;
import com.jaltavel.baselibrary.callback.CallbackInt;

import java.util.List;

import api.ApiCallback;
import api.CommentApi;
import app.common.ToastUtil;
import page.PageHost;
import zyxd.ycm.live.data.UserDataStore;

/**
 * Loads and shows blacklists for a page: a voice room's (handed to the page's callback, or shown)
 * and the user's own (shown). The dialogs it opens are held by the page.
 */
public class BlackListHelper {
    private final Activity activity;
    private final PageHost host;
    private final ApiCallback callback;

    public BlackListHelper(Activity activity, PageHost host, ApiCallback callback) {
        this.activity = activity;
        this.host = host;
        this.callback = callback;
    }

    /** The blacklist of room roomId: shown when show is set, else handed to the callback under flag. */
    public void loadVoiceBlackList(long roomId, int flag, boolean show) {
        CommentApi.getRoomBlackList(roomId, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int rspFlag) {
                super.onSuccess(data, msg, code, rspFlag);
                List<TLDCSimpleUserInfo> users = data instanceof TLDCBlackUserList ? ((TLDCBlackUserList) data).getA() : null;
                if (show) {
                    showBlackList(users, "房间黑名单", null);
                } else if (callback != null) {
                    callback.onSuccess(users, msg, code, flag);
                }
            }

            @Override
            public void onFail(String msg, int code, int rspFlag) {
                super.onFail(msg, code, rspFlag);
                ToastUtil.show(msg);
            }
        });
    }

    /** Shows the users the user has blacklisted. */
    public void loadRoomBlackList() {
        CommentApi.getBlackList(UserDataStore.INSTANCE.getMUserId(), new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int rspFlag) {
                super.onSuccess(data, msg, code, rspFlag);
                showBlackList(data instanceof TLDCBlackUserList ? ((TLDCBlackUserList) data).getA() : null, "黑名单", null);
            }

            @Override
            public void onFail(String msg, int code, int rspFlag) {
                super.onFail(msg, code, rspFlag);
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Lists the users (their nicknames) under title ("黑名单" when empty); a tap on one hands its
     * index to listener, when there is one.
     */
    public void showBlackList(List list, String title, CallbackInt listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(TextUtils.isEmpty(title) ? "黑名单" : title)
                .setPositiveButton("关闭", null);
        if (list == null || list.isEmpty()) {
            builder.setMessage("暂无黑名单用户");
        } else {
            String[] names = new String[list.size()];
            for (int i = 0; i < names.length; i++) {
                Object item = list.get(i);
                names[i] = item instanceof TLDCSimpleUserInfo ? ((TLDCSimpleUserInfo) item).getNickname() : String.valueOf(item);
            }
            builder.setItems(names, (d, which) -> {
                if (listener != null) {
                    listener.onBack(which);
                }
            });
        }
        AlertDialog dialog = builder.show();
        host.addDialog(dialog);
    }
}
