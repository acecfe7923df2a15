package app.ui;

import android.app.Activity;

import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import java.util.HashSet;
import java.util.Set;

import app.common.ToastUtil;
import zyxd.ycm.live.data.UserDataStore;

/** Tips shown over another user's profile page: once per user while the app runs. */
public class ProfileTipsHelper {
    private static final Set<Integer> shown = new HashSet<>();

    /** Says how many guard the user, the first time their page opens. */
    public void showTips(Activity activity, TLDCPersonaRespond info, int userId) {
        if (activity == null || info == null || userId == UserDataStore.INSTANCE.getMUserId()) return;
        if (info.getGuardNum() > 0 && shown.add(userId)) {
            ToastUtil.show("TA已被" + info.getGuardNum() + "人守护");
        }
    }
}
