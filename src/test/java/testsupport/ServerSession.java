package testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.jaltavel.baselibrary.bean.DynamicMineRequest;
import com.jaltavel.baselibrary.bean.PersonaDynamicRespondList;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyMsgList;
import com.jaltavel.baselibrary.bean.TLDCDynamicNotifyReq;
import com.jaltavel.baselibrary.bean.TLDCHttpResult;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import api.ApiCallback;
import api.CommentApi;
import app.api.ApiService;
import app.common.AppState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.AppServer;
import ue.HttpApi;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.mvp.presenter.LoginPresenter;

/**
 * The stand-in server for a test: started on 127.0.0.1 with the app pointed at it and no one signed
 * in, accounts made by SMS login, a way to act as one of them, and waiting for the app's answers.
 */
public class ServerSession {
    public final AppServer server;

    /** What a callback heard; done once either method ran. */
    public static class Heard extends ApiCallback {
        public volatile boolean done;
        public boolean failed;
        public Object data;
        public String msg;
        public int code;

        @Override
        public void onSuccess(Object obj, String msg, int code, int reqCode) {
            super.onSuccess(obj, msg, code, reqCode);
            data = obj;
            this.msg = msg;
            this.code = code;
            done = true;
        }

        @Override
        public void onFail(String msg, int code, int reqCode) {
            super.onFail(msg, code, reqCode);
            failed = true;
            this.msg = msg;
            this.code = code;
            done = true;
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
        app.common.AppConfig2.INSTANCE.setRequestDomain(server.url());
        UserDataStore.INSTANCE.setMOssPath(server.url());
        UserDataStore.INSTANCE.setMToken("");
        ApiService.ApiHolder.setApi(null);
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until done holds (at most 5 s; the server answers on other threads). */
    public static void await(String what, BooleanSupplier done) throws InterruptedException {
        boolean held = done.getAsBoolean();
        for (int i = 0; i < 2000 && !held; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            held = done.getAsBoolean();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("never: " + what, held);
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        await("an answer", done);
    }

    public static Heard await(Heard heard) throws InterruptedException {
        await(() -> heard.done);
        return heard;
    }

    /** Waits until the newest dialog shows with the view id; returns it. */
    public static Dialog awaitDialog(int viewId) throws InterruptedException {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(viewId) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Sends call with heard and waits for its answer. */
    public static Heard await(Heard heard, Consumer<Heard> call) throws InterruptedException {
        call.accept(heard);
        return await(heard);
    }

    public static HttpHeard await(HttpHeard heard) throws InterruptedException {
        await(() -> heard.done);
        return heard;
    }

    /** Waits for heard and asserts that it succeeded. */
    public static Heard ok(Heard heard) throws InterruptedException {
        assertFalse(heard.msg, await(heard).failed);
        return heard;
    }

    /** Runs the main looper for rounds steps of millis each, for work that has no end to wait for. */
    public static void settle(int rounds, long millis) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
            Thread.sleep(10);
        }
    }

    /** The login request of the app's SMS login. */
    public static TLDCLoginRequest loginRequest(String phone, String smsCode, String codeToken) {
        return new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", smsCode, "", "", "", "", "com.fjchangliao.yikuo",
                "", "", codeToken, "4.5.0", 1, "", "", "", "", "", "", "", "");
    }

    /** Asks for an SMS code for phone; returns the code token. */
    public static String requestCode(String phone) throws InterruptedException {
        Heard sent = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), sent);
        return ((TLDCPhoneCodeRespond) await(sent).data).getA();
    }

    /** Signs phone in by SMS code (making the account the first time). */
    public TLDCLoginResponse login(String phone) throws InterruptedException {
        String codeToken = requestCode(phone);
        Heard in = new Heard();
        CommentApi.login(loginRequest(phone, server.lastSms(phone), codeToken), in);
        return (TLDCLoginResponse) await(in).data;
    }

    /** Makes the app act as user. */
    public static void actAs(TLDCLoginResponse user) {
        UserDataStore.INSTANCE.setMToken(user.getB());
        UserDataStore.INSTANCE.setMUserId(user.getA());
        ApiService.ApiHolder.setApi(null);
    }

    /**
     * Signs phone in by SMS code and hands the answer to the app's own login
     * (LoginPresenter.handleLoginResponse, without moving on to a page), which keeps the session
     * and logs the IM in; returns the id.
     */
    public long signIn(String phone) throws InterruptedException {
        return signIn(login(phone)).getA();
    }

    /** Hands a login answer to the app's own login, as signIn(phone) does; returns it. */
    public static TLDCLoginResponse signIn(TLDCLoginResponse user) {
        new LoginPresenter().handleLoginResponse(user, Robolectric.buildActivity(Activity.class).create().get(), 1);
        shadowOf(Looper.getMainLooper()).idle();
        return user;
    }

    /** Makes phone's account without signing in as it; returns its id. */
    public long account(String phone) {
        server.signIn(phone);
        return server.userId(phone);
    }

    /** One ApiService call, waited for. */
    public static <T> TLDCHttpResult<T> api(Call<TLDCHttpResult<T>> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> call.call(ApiService.ApiHolder.getApi(), continuation));
    }

    /** author publishes a text post. */
    public static void publish(TLDCLoginResponse author, String text) throws InterruptedException {
        publish(author, text, "");
    }

    /** author publishes a post with the stored images (their keys joined by ';'). */
    public static void publish(TLDCLoginResponse author, String text, String images) throws InterruptedException {
        actAs(author);
        Heard heard = new Heard();
        CommentApi.publishDynamic(author.getA(), text, images, null, new ArrayList<>(), 0, "", 0, new ArrayList<>(), heard);
        ok(heard);
    }

    /** Stores content in server's file store under key (a path under client/), as an upload does. */
    public static void store(AppServer server, String key, String content) throws IOException {
        HttpURLConnection put = (HttpURLConnection) new URL(server.url() + key).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, put.getResponseCode());
    }

    /** The posts on a page of viewer's feed, newest first. */
    public static List<String> postsOf(TLDCLoginResponse viewer, int page) throws InterruptedException {
        actAs(viewer);
        HttpHeard feed = new HttpHeard();
        HttpApi.requestDynamicList(new DynamicMineRequest(viewer.getA(), page, 0, 0, 0), feed);
        List<String> ids = new ArrayList<>();
        ((PersonaDynamicRespondList) await(feed).data).getA().forEach(p -> ids.add(p.getA()));
        return ids;
    }

    /** user's notifications of a kind (1 likes, 2 comments, 3 mentions), one page. */
    public static TLDCDynamicNotifyMsgList notices(TLDCLoginResponse user, int kind, int page) throws InterruptedException {
        actAs(user);
        Heard heard = new Heard();
        CommentApi.getDynamicNotifyList(new TLDCDynamicNotifyReq(user.getA(), kind, page), heard);
        return (TLDCDynamicNotifyMsgList) await(heard).data;
    }

    /** The device has a validated network, as the pages check before they ask the server. */
    public static void online(Context context) {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), validated);
    }

    /**
     * Waits for the app-init config the app asked for at its start: that first ask went to no
     * server and is retried in 5 s, now to this one. Once it has come no retry is left to come later.
     */
    public void settleAppInit() throws InterruptedException {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return zyxd.ycm.live.utils.AppInit.getInstance().getInitInfo() != null;
        });
    }
}
