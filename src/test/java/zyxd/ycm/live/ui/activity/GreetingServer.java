package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltavel.baselibrary.bean.TLDCAddHelloContentRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;

import java.util.function.BooleanSupplier;

import api.ApiCallback;
import api.CommentApi;
import app.common.AppConfig;
import app.common.AppState;
import server.AppServer;
import zyxd.ycm.live.data.UserDataStore;

/** The stand-in server with a signed-in user, as the greeting tests use it. */
public final class GreetingServer {
    final AppServer server;
    public final long userId;

    /** What a callback heard. */
    public static final class Heard extends ApiCallback {
        public boolean done, failed;
        public Object data;
        public String msg;

        @Override
        public void onSuccess(Object obj, String msg, int code, int reqCode) {
            super.onSuccess(obj, msg, code, reqCode);
            done = true;
            data = obj;
            this.msg = msg;
        }

        @Override
        public void onFail(String msg, int code, int reqCode) {
            super.onFail(msg, code, reqCode);
            done = failed = true;
            this.msg = msg;
        }
    }

    /** Starts the server and signs phone in through the app's request layer, as login does. */
    public GreetingServer(String phone) throws Exception {
        server = AppServer.start();
        AppState.doMain = server.url();
        UserDataStore.INSTANCE.setMToken("");
        Heard sent = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), sent);
        String codeToken = ((TLDCPhoneCodeRespond) await(sent).data).getA();
        Heard in = new Heard();
        CommentApi.login(new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", server.lastSms(phone), "", "", "", "",
                "com.fjchangliao.yikuo", "", "", codeToken, "4.5.0", 1, "", "", "", "", "", "", "", ""), in);
        TLDCLoginResponse me = (TLDCLoginResponse) await(in).data;
        userId = me.getA();
        UserDataStore.INSTANCE.setMToken(me.getB());
        UserDataStore.INSTANCE.setMUserId(userId);
        UserDataStore.INSTANCE.setMOssPath(me.getJ());
        AppConfig.INSTANCE.setMUserId(userId);
    }

    /** Adds a text greeting through the app's request layer. */
    public void addText(String text) throws InterruptedException {
        Heard added = await(new Heard(), h -> CommentApi.addHelloContent(new TLDCAddHelloContentRequest(userId, 2, text, 0, 0, 0), h));
        assertTrue(added.msg, !added.failed);
    }

    public void stop() {
        server.stop();
    }

    public interface Call {
        void send(Heard heard);
    }

    public static Heard await(Heard heard, Call call) throws InterruptedException {
        call.send(heard);
        return await(heard);
    }

    public static Heard await(Heard heard) throws InterruptedException {
        until(() -> heard.done);
        return heard;
    }

    /** Runs the main looper until condition holds (5 s at most). */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 2000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }
}
