package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import api.ApiCallback;
import api.CommentApi;
import app.api.ApiService;
import app.common.AppState;
import app.common.PreferenceProperty;
import server.AppServer;
import zyxd.ycm.live.data.UserDataStore;

/** Users made on the stand-in server through the app's own login, and waiting for answers. */
final class ProfileFixture {
    final AppServer server;

    ProfileFixture() throws Exception {
        server = AppServer.start();
        AppState.doMain = server.url();
        ApiService.ApiHolder.setApi(null);
        // PreferenceProperty keeps the preferences of the first application of the JVM
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE);
        prefs.edit().clear().commit();
        Field delegate = PreferenceProperty.class.getDeclaredField("prefs$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, prefs);
    }

    void stop() {
        server.stop();
    }

    private static class Heard extends ApiCallback {
        boolean done;
        Object data;

        @Override
        public void onSuccess(Object obj, String msg, int code, int reqCode) {
            done = true;
            data = obj;
        }

        @Override
        public void onFail(String msg, int code, int reqCode) {
            done = true;
        }
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Logs phone in through the SMS code the server sends; the account gets sex. */
    TLDCLoginResponse login(String phone, int sex) throws InterruptedException {
        Heard code = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), code);
        waitFor(() -> code.done);
        String codeToken = ((TLDCPhoneCodeRespond) code.data).getA();
        Heard in = new Heard();
        CommentApi.login(new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", server.lastSms(phone), "", "", "", "",
                "com.fjchangliao.yikuo", "", "", codeToken, "4.5.0", 1, "", "", "", "", "", "", "", ""), in);
        waitFor(() -> in.done);
        TLDCLoginResponse me = (TLDCLoginResponse) in.data;
        server.setSex(me.getA(), sex);
        return me;
    }

    /** Makes me the signed-in user of the app. */
    static void signIn(TLDCLoginResponse me, int sex) {
        UserDataStore.INSTANCE.setMUserId(me.getA());
        UserDataStore.INSTANCE.setMToken(me.getB());
        UserDataStore.INSTANCE.setMSex(sex);
        ApiService.ApiHolder.setApi(null);
    }
}
