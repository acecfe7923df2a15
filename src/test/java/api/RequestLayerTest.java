package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jaltavel.baselibrary.bean.TLDCHttpResult;
import com.jaltavel.baselibrary.bean.TLDCLoginRequest;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPersonaRequest;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRespond;
import com.jaltavel.baselibrary.bean.TLDCUserCoReportReq;
import com.jaltavel.baselibrary.utils.http.RequestBack;
import com.jaltavel.baselibrary.utils.http.RequestManagerNew;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiService;
import app.common.AppState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import server.AppServer;
import zyxd.ycm.live.data.UserDataStore;

/** The app's request layer against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private AppServer server;

    /** What a callback heard; done once either method ran. */
    private static class Heard extends ApiCallback {
        boolean done, failed;
        Object data;
        String msg;
        int code;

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

    @Before
    public void startServer() throws Exception {
        server = AppServer.start();
        AppState.doMain = server.url();
        UserDataStore.INSTANCE.setMToken("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static void await(boolean[] done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done[0]; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", done[0]);
    }

    private static Heard await(Heard heard) throws InterruptedException {
        for (int i = 0; i < 2000 && !heard.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("no answer", heard.done);
        return heard;
    }

    private static TLDCLoginRequest loginRequest(String phone, String smsCode, String codeToken) {
        return new TLDCLoginRequest(0, 1, phone, "uie_fjcliao_xiaomi", smsCode, "", "", "", "", "com.fjchangliao.yikuo",
                "", "", codeToken, "4.5.0", 1, "", "", "", "", "", "", "", "");
    }

    private String requestCode(String phone) throws InterruptedException {
        Heard sent = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest(phone, "uie_fjcliao_xiaomi"), sent);
        return ((TLDCPhoneCodeRespond) await(sent).data).getA();
    }

    private TLDCLoginResponse login(String phone) throws InterruptedException {
        String codeToken = requestCode(phone);
        Heard in = new Heard();
        CommentApi.login(loginRequest(phone, server.lastSms(phone), codeToken), in);
        return (TLDCLoginResponse) await(in).data;
    }

    @Test
    public void smsCodeLoginMakesTheAccountAtFirstLoginOnly() throws Exception {
        TLDCLoginResponse first = login("13800000001");
        assertEquals("13800000001", first.getC1());
        TLDCLoginResponse again = login("13800000001");
        assertEquals(first.getA(), again.getA());
        assertNotEquals(first.getB(), again.getB());
        assertNotEquals(first.getA(), login("13800000002").getA());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() throws Exception {
        String codeToken = requestCode("13800000003");
        String wrong = "000000".equals(server.lastSms("13800000003")) ? "111111" : "000000";
        Heard in = new Heard();
        CommentApi.login(loginRequest("13800000003", wrong, codeToken), in);
        assertTrue(await(in).failed);
        assertEquals(1, in.code);
        assertEquals("验证码错误", in.msg);
    }

    @Test
    public void theOwnProfileNeedsTheLoginsSessionToken() throws Exception {
        TLDCLoginResponse me = login("13800000004");
        Heard noSession = new Heard();
        CommentApi.getUserHomePage(me.getA(), null, noSession);
        assertEquals(2, await(noSession).code);

        UserDataStore.INSTANCE.setMToken(me.getB());
        Heard profile = new Heard();
        CommentApi.getUserHomePage(me.getA(), null, profile);
        assertEquals(me.getD(), ((TLDCPersonaRespond) await(profile).data).getA());
    }

    @Test
    public void apiServiceReadsTheOwnProfileThroughRetrofit() throws Exception {
        TLDCLoginResponse me = login("13800000005");
        UserDataStore.INSTANCE.setMToken(me.getB());
        ApiService.ApiHolder.setApi(null);
        TLDCHttpResult<TLDCPersonaRespond> result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> ApiService.ApiHolder.getApi().getHomePageInfo(new TLDCPersonaRequest(), continuation));
        assertTrue(result.isSuccess());
        assertEquals(me.getD(), result.getData().getA());
    }

    /** Invites through a RequestBack that relays (code, msg) into relayed, and waits for the answer. */
    private static void invite(long userId, long targetId, List<String> relayed) throws InterruptedException {
        boolean[] done = {false};
        RequestManagerNew.personalityTestInvite(new TLDCUserCoReportReq(userId, targetId),
                new RequestBack((code, msg) -> relayed.add(code + " " + msg)) {
                    @Override
                    public void onSuccess(Object obj, String msg, int code, int reqCode) {
                        done[0] = true;
                        super.onSuccess(obj, msg, code, reqCode);
                    }

                    @Override
                    public void onFail(String msg, int code, int reqCode) {
                        done[0] = true;
                        super.onFail(msg, code, reqCode);
                    }
                });
        await(done);
    }

    @Test
    public void theBannedCodeIsKeptFromRelayedCallbacks() throws Exception {
        TLDCLoginResponse me = login("13800000006");
        TLDCLoginResponse other = login("13800000007");
        UserDataStore.INSTANCE.setMToken(me.getB());
        List<String> relayed = new ArrayList<>();
        invite(me.getA(), other.getA(), relayed);
        invite(me.getA(), other.getA(), relayed);
        server.ban(me.getA(), "账号已被封禁");
        invite(me.getA(), other.getA(), relayed);
        assertEquals(List.of("0 success", "1 已经邀请过了"), relayed);
    }

    @Test
    public void aNetworkFailureReachesTheFailureCallback() throws Exception {
        try (ServerSocket closed = new ServerSocket(0)) {
            AppState.doMain = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        }
        Heard heard = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest("13800000008", "uie_fjcliao_xiaomi"), heard);
        assertTrue(await(heard).failed);
        assertEquals("网络异常，请稍后重试！", heard.msg);
        assertEquals(0, heard.code);
        assertNull(heard.data);
    }
}
