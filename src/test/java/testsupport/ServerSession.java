package testsupport;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltavel.baselibrary.bean.TLDCHttpResult;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import api.ApiCallback;
import api.CommentApi;
import app.api.ApiService;
import app.common.AppState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.AppServer;
import zyxd.ycm.live.data.UserDataStore;

/**
 * The stand-in server for a test: started on 127.0.0.1 with the app pointed at it, accounts made
 * by SMS login, and a way to act as one of them.
 */
public class ServerSession {
    public final AppServer server;

    /** What a callback heard; done once either method ran. */
    public static class Heard extends ApiCallback {
        public boolean done, failed;
        public Object data;
        public String msg;
        public int code;

        @Override
        public void onSuccess(Object obj, String msg, int code, int reqCode) {
            super.onSuccess(obj, msg, code, reqCode);
            done = true;
            data = obj;
            this.msg = msg;
            this.code = code;
        }

        @Override
        public void onFail(String msg, int code, int reqCode) {
            super.onFail(msg, code, reqCode);
            done = failed = true;
            this.msg = msg;
            this.code = code;
        }
    }

    /** The same for the HttpApi calls. */
    public static class HttpHeard extends ue.HttpCallback {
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

    public interface Call<T> {
        Object call(ApiService api, Continuation<? super T> continuation);
    }

    public ServerSession() throws IOException {
        server = AppServer.start();
        AppState.doMain = server.url();
        UserDataStore.INSTANCE.setMOssPath(server.url());
        ApiService.ApiHolder.setApi(null);
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until done says so (at most 5 s). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer", done.getAsBoolean());
    }

    public static Heard await(Heard heard) throws InterruptedException {
        await(() -> heard.done);
        return heard;
    }

    public static HttpHeard await(HttpHeard heard) throws InterruptedException {
        await(() -> heard.done);
        return heard;
    }

    /** A new account, signed in by SMS code. */
    public TLDCLoginResponse login(String phone) throws InterruptedException {
        Heard sent = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), sent);
        String codeToken = ((TLDCPhoneCodeRespond) await(sent).data).getA();
        Heard in = new Heard();
        CommentApi.login(new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", server.lastSms(phone), "", "", "", "",
                "com.fjchangliao.yikuo", "", "", codeToken, "4.5.0", 1, "", "", "", "", "", "", "", ""), in);
        return (TLDCLoginResponse) await(in).data;
    }

    /** Makes the app act as user. */
    public static void actAs(TLDCLoginResponse user) {
        UserDataStore.INSTANCE.setMToken(user.getB());
        UserDataStore.INSTANCE.setMUserId(user.getA());
        ApiService.ApiHolder.setApi(null);
    }

    /** One ApiService call, waited for. */
    public static <T> TLDCHttpResult<T> api(Call<TLDCHttpResult<T>> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.call(ApiService.ApiHolder.getApi(), continuation));
    }

    /**
     * Waits for the app-init config the app asked for at its start: that first ask went to no
     * server and is retried in 5 s, now to this one. Once it has come no retry is left to come later.
     */
    public void settleAppInit() throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            return zyxd.ycm.live.utils.AppInit.getInstance().getInitInfo() != null;
        });
    }
}
