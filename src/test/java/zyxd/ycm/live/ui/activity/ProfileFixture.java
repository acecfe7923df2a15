package zyxd.ycm.live.ui.activity;

import com.jaltavel.baselibrary.bean.TLDCLoginResponse;

import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.ycm.live.data.UserDataStore;

/** Users made on the stand-in server through the app's own login, and waiting for answers. */
final class ProfileFixture extends ServerSession {
    ProfileFixture() throws Exception {
        FreshState.reset();
    }

    /** Logs phone in through the SMS code the server sends; the account gets sex. */
    TLDCLoginResponse login(String phone, int sex) throws InterruptedException {
        TLDCLoginResponse me = login(phone);
        server.setSex(me.getA(), sex);
        return me;
    }

    /** Makes me the signed-in user of the app. */
    static void signIn(TLDCLoginResponse me, int sex) {
        actAs(me);
        UserDataStore.INSTANCE.setMSex(sex);
    }
}
