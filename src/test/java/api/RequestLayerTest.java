/*
 * Robolectric tests drive the app's request layer (CommentApi, ApiService and RequestManagerNew)
 * against a ServerSession that is started before each test and stopped after it. Each test logs in
 * with its own phone numbers, so accounts made in one test do not meet those of another. Answers
 * come back through callbacks: Heard gathers a call's failed flag, code, msg and data, and the
 * tests read them through await. Calls that need a signed-in user first get the login's token set
 * in UserDataStore.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerSession.await;
import static testsupport.ServerSession.loginRequest;
import static testsupport.ServerSession.requestCode;

import com.jaltavel.baselibrary.bean.TLDCHttpResult;
import com.jaltavel.baselibrary.bean.TLDCLoginResponse;
import com.jaltavel.baselibrary.bean.TLDCPersonaRequest;
import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.jaltavel.baselibrary.bean.TLDCPhoneCodeRequest;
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
import app.common.AppConfig2;
import testsupport.ServerSession;
import testsupport.ServerSession.Heard;
import zyxd.ycm.live.data.UserDataStore;

/** The app's request layer against the stand-in server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private ServerSession session;

    @Before
    public void startServer() throws Exception {
        session = new ServerSession();
    }

    @After
    public void stopServer() {
        session.stop();
    }

    @Test
    public void smsCodeLoginMakesTheAccountAtFirstLoginOnly() throws Exception {
        // The same number logged in twice keeps its user id (getA) but gets a new session token
        // (getB), and a second number gets a different id. getC1 echoes the phone.
        TLDCLoginResponse first = session.login("13800000001");
        assertEquals("13800000001", first.getC1());
        TLDCLoginResponse again = session.login("13800000001");
        assertEquals(first.getA(), again.getA());
        assertNotEquals(first.getB(), again.getB());
        assertNotEquals(first.getA(), session.login("13800000002").getA());
    }

    @Test
    public void aWrongSmsCodeIsRefusedWithTheServersMessage() throws Exception {
        String codeToken = requestCode("13800000003");
        // Picks a code that cannot match: if the server's last SMS for this number was 000000,
        // then 111111 is sent, otherwise 000000.
        String wrong = "000000".equals(session.server.lastSms("13800000003")) ? "111111" : "000000";
        Heard in = new Heard();
        CommentApi.login(loginRequest("13800000003", wrong, codeToken), in);
        assertTrue(await(in).failed);
        // The refusal reaches the failure callback with the server's code 1 and its own message.
        assertEquals(1, in.code);
        assertEquals("验证码错误", in.msg);
    }

    @Test
    public void theOwnProfileNeedsTheLoginsSessionToken() throws Exception {
        TLDCLoginResponse me = session.login("13800000004");
        Heard noSession = new Heard();
        // No token is in UserDataStore yet, so this gets code 2. Once the login's token is set,
        // the same call returns the persona whose getA equals the login's getD.
        CommentApi.getUserHomePage(me.getA(), null, noSession);
        assertEquals(2, await(noSession).code);

        UserDataStore.INSTANCE.setMToken(me.getB());
        Heard profile = new Heard();
        CommentApi.getUserHomePage(me.getA(), null, profile);
        assertEquals(me.getD(), ((TLDCPersonaRespond) await(profile).data).getA());
    }

    @Test
    public void apiServiceReadsTheOwnProfileThroughRetrofit() throws Exception {
        TLDCLoginResponse me = session.login("13800000005");
        UserDataStore.INSTANCE.setMToken(me.getB());
        // Resets the api that ApiHolder holds before ServerSession.api runs the call, so the call
        // does not go through one set by an earlier test.
        ApiService.ApiHolder.setApi(null);
        TLDCHttpResult<TLDCPersonaRespond> result = ServerSession.api((api, c) -> api.getHomePageInfo(new TLDCPersonaRequest(), c));
        assertTrue(result.isSuccess());
        assertEquals(me.getD(), result.getData().getA());
    }

    /** Invites through a RequestBack that relays (code, msg) into relayed, and waits for the answer. */
    private static void invite(long userId, long targetId, List<String> relayed) throws InterruptedException {
        // A one-element array, because the anonymous class can write only through a captured
        // effectively-final reference. await waits until it reads true, whichever callback fires.
        boolean[] done = {false};
        RequestManagerNew.personalityTestInvite(new TLDCUserCoReportReq(userId, targetId),
                new RequestBack((code, msg) -> relayed.add(code + " " + msg)) {
                    @Override
                    public void onSuccess(Object obj, String msg, int code, int reqCode) {
                        done[0] = true;
                        // Each override marks completion and then hands over to RequestBack's own
                        // handling; what that handling relays is what the test checks.
                        super.onSuccess(obj, msg, code, reqCode);
                    }

                    @Override
                    public void onFail(String msg, int code, int reqCode) {
                        done[0] = true;
                        super.onFail(msg, code, reqCode);
                    }
                });
        await(() -> done[0]);
    }

    @Test
    public void theBannedCodeIsKeptFromRelayedCallbacks() throws Exception {
        TLDCLoginResponse me = session.login("13800000006");
        TLDCLoginResponse other = session.login("13800000007");
        UserDataStore.INSTANCE.setMToken(me.getB());
        List<String> relayed = new ArrayList<>();
        invite(me.getA(), other.getA(), relayed);
        invite(me.getA(), other.getA(), relayed);
        // The first invite succeeds (0 success) and the second is refused as a repeat (1 已经邀请过了).
        // After the ban, the third answer must not be relayed, so the list holds only two entries.
        session.server.ban(me.getA(), "账号已被封禁");
        invite(me.getA(), other.getA(), relayed);
        assertEquals(List.of("0 success", "1 已经邀请过了"), relayed);
    }

    @Test
    public void aNetworkFailureReachesTheFailureCallback() throws Exception {
        // Binds a free port and closes it when the try block ends. The request domain then points
        // at a port nothing listens on, so the request cannot connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            AppConfig2.INSTANCE.setRequestDomain("http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        Heard heard = new Heard();
        CommentApi.requestPhoneCode(new TLDCPhoneCodeRequest("13800000008", "uie_fjcliao_xiaomi"), heard);
        // The failure arrives with the layer's generic network message, code 0 and no data.
        assertTrue(await(heard).failed);
        assertEquals("网络异常，请稍后重试！", heard.msg);
        assertEquals(0, heard.code);
        assertNull(heard.data);
    }
}
