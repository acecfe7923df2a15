package ui;

import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import api.ApiCallback;
import api.CommentApi;
import zyxd.ycm.live.data.UserDataStore;

/**
 * Refreshes the signed-in user's own profile from the server after a login or a registration:
 * the nickname it now has.
 */
public class ProfileRefresher {

    public static void refresh() {
        long userId = UserDataStore.INSTANCE.getMUserId();
        if (userId == 0 || UserDataStore.INSTANCE.getMToken().isEmpty()) return;
        CommentApi.getUserHomePage(userId, null, new ApiCallback() {
            @Override
            public void onSuccess(Object data, String msg, int code, int flag) {
                super.onSuccess(data, msg, code, flag);
                if (data instanceof TLDCPersonaRespond) {
                    String nick = ((TLDCPersonaRespond) data).getA();
                    if (nick != null && !nick.isEmpty()) UserDataStore.INSTANCE.setMNick(nick);
                }
            }
        });
    }
}
