/*
 * Runs the start page, the login landing page and the phone login on the LoginScreens base, which
 * gives each test a new server, a reset request layer and app state, and cleared throttle
 * timestamps. Page starts are read through nextStarted, which takes the application's next started
 * intent and consumes it, so each check sees only starts since the previous one. phoneLogin asks
 * the server for an SMS code, reads that code back from the server and types either it or a
 * different one. The tests then check the session token, the stored user data and the IM login the
 * app keeps.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.await;

import android.content.Intent;
import android.widget.TextView;

import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.common.AppConfig2;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.web.MyWebPageTwo;

/** The start, the login landing page and the phone + SMS code login, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest extends LoginScreens {
    @Test
    public void theSplashHandsOnToTheLoginPageWhichStaysWithoutASession() {
        open(SplashPageNew.class);
        // Without a session the splash page starts the login page.
        assertEquals(LoginActivityNew.class.getName(), nextStarted());
        LoginActivityNew login = open(LoginActivityNew.class);
        // With no session saved, the login page starts no other page and stays open.
        assertNull(nextStarted());
        assertFalse(login.isFinishing());
        // the carrier one-key login has no carrier here: the page offers the phone login instead
        assertEquals("手机号登录", ((TextView) login.findViewById(R.id.tv_one_key_login)).getText().toString());
    }

    @Test
    public void aSavedSessionGoesFromTheLoginPageStraightToTheMainScreenAndLogsTheImIn() throws Exception {
        // an earlier login kept the session with its IM signature; a new process starts with the IM logged out
        phoneLogin("13900000004", false);
        await("the registration page", () -> RegisterPageStyle2.class.getName().equals(nextStarted()));
        // Logging the IM out and marking the session as logged in mimics a new process that kept
        // the session.
        V2TIMManager.getInstance().logout(null);
        UserDataStore.INSTANCE.setLogin(true);
        LoginActivityNew login = open(LoginActivityNew.class);
        // With a saved session the login page starts the main screen and finishes itself.
        assertEquals("zyxd.ycm.live.ui.main.MainActivity", nextStarted());
        assertTrue(login.isFinishing());
        // The login page logged the IM back in as the stored user id.
        assertEquals(String.valueOf(UserDataStore.INSTANCE.getMUserId()), IMCloud.loginUser());
    }

    @Test
    public void theLandingPageAsksForTheAgreementBeforeWeChatAndItsLinksOpenTheAgreements() {
        LoginActivityNew login = open(LoginActivityNew.class);
        // Fresh app state starts with the agreement unchecked.
        assertFalse(AppConfig2.INSTANCE.isCheckAgreement());

        // The WeChat button with the agreement unchecked opens the agreement dialog instead of
        // logging in.
        click(login, R.id.wx_to_login);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.tv_activity_agreement_license);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(MyWebPageTwo.class.getName(), page.getComponent().getClassName());
        assertEquals(MyWebPageTwo.TYPE_USER_AGREEMENT, page.getIntExtra("myWebType", 0));

        // The dialog's accept button checks the agreement and goes on with the WeChat login, which
        // ends in the toast below.
        clickInDialog(R.id.tv_htlogin_button);
        assertTrue(AppConfig2.INSTANCE.isCheckAgreement());
        // the WeChat open SDK finds no WeChat on this device
        assertEquals("您还未安装微信客户端！", ShadowToast.getTextOfLatestToast());

        // Each tap on the agreement area flips the checked state.
        click(login, R.id.fl_login_agreement);
        assertFalse(AppConfig2.INSTANCE.isCheckAgreement());
        click(login, R.id.fl_login_agreement);
        assertTrue(AppConfig2.INSTANCE.isCheckAgreement());

        click(login, R.id.icon_one_k);
        assertEquals(LoginByPhoneActivity.class.getName(), nextStarted());
    }

    @Test
    public void theLoginPagesAgreementLinksOpenTheirOwnPages() {
        LoginActivityNew login = open(LoginActivityNew.class);
        click(login, R.id.xy);
        // Each read consumes the started intent, so the second read sees only the privacy page.
        assertEquals(MyWebPageTwo.TYPE_USER_AGREEMENT, shadowOf(login).getNextStartedActivity().getIntExtra("myWebType", 0));
        click(login, R.id.tv_privacy);
        assertEquals(MyWebPageTwo.TYPE_PRIVACY, shadowOf(login).getNextStartedActivity().getIntExtra("myWebType", 0));
    }

    @Test
    public void anSmsCodeLoginKeepsTheSessionAndGoesOnToRegistration() throws Exception {
        LoginByPhoneActivity page = phoneLogin("13900000001", false);
        await("the registration page", () -> RegisterPageStyle2.class.getName().equals(nextStarted()));
        // A non-empty token shows the session was stored.
        assertNotEquals("", token());
        assertTrue(UserDataStore.INSTANCE.getMUserId() > 0);
        // the app logged in to the IM with the signature the server gave
        assertEquals(String.valueOf(UserDataStore.INSTANCE.getMUserId()), IMCloud.loginUser());
        assertEquals("13900000001", UserDataStore.INSTANCE.getLogin_phone());
        // After this login the stored verify state is 0.
        assertEquals(0, UserDataStore.INSTANCE.getLoginVerifyState());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndKeepsNoSession() throws Exception {
        // With wrongCode the typed code differs from the one sent: 111111 if the sent code is
        // 000000, else 000000.
        LoginByPhoneActivity page = phoneLogin("13900000002", true);
        await("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The refused login leaves the token empty and the page open.
        assertEquals("", token());
        assertFalse(page.isFinishing());
    }

    @Test
    public void anEmptyPhoneOrCodeIsRefusedOnThePage() {
        LoginByPhoneActivity page = open(LoginByPhoneActivity.class);
        // The empty phone is caught first.
        click(page, R.id.login_button);
        assertEquals("请输入电话号码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.login_phone_input, "13900000003");
        click(page, R.id.login_button);
        // With a valid phone, the empty code is caught next.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(page, R.id.login_phone_input, "139");
        click(page, R.id.login_button);
        // A three-digit phone with the code still empty gives the format error, so the format is
        // checked before the code.
        assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast());
    }
}
