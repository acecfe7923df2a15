package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static zyxd.ycm.live.ui.activity.LoginScreens.click;
import static zyxd.ycm.live.ui.activity.LoginScreens.clickInDialog;
import static zyxd.ycm.live.ui.activity.LoginScreens.nextStarted;
import static zyxd.ycm.live.ui.activity.LoginScreens.open;
import static zyxd.ycm.live.ui.activity.LoginScreens.phoneLogin;
import static zyxd.ycm.live.ui.activity.LoginScreens.token;
import static zyxd.ycm.live.ui.activity.LoginScreens.type;
import static zyxd.ycm.live.ui.activity.LoginScreens.waitFor;

import android.widget.EditText;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import api.ApiCallback;
import api.CommentApi;
import app.common.AppConfig2;
import server.AppServer;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;

/** Registration, relogin, the ban dialog and logout, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLogoutTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        server = LoginScreens.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void loginToRegistration(String phone) throws InterruptedException {
        phoneLogin(server, phone, false);
        waitFor("the registration page", () -> RegisterPageStyle2.class.getName().equals(nextStarted()));
    }

    private TLDCPersonaRespond ownProfile() throws InterruptedException {
        TLDCPersonaRespond[] profile = {null};
        CommentApi.getUserHomePage(UserDataStore.INSTANCE.getMUserId(), null, new ApiCallback() {
            @Override
            public void onSuccess(Object obj, String msg, int code, int reqCode) {
                super.onSuccess(obj, msg, code, reqCode);
                profile[0] = (TLDCPersonaRespond) obj;
            }
        });
        waitFor("the profile", () -> profile[0] != null);
        return profile[0];
    }

    @Test
    public void registrationStoresTheProfileOnTheServerAndOpensTheMainScreen() throws Exception {
        loginToRegistration("13700000001");
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        EditText nickname = page.findViewById(R.id.etNickname);
        waitFor("a nickname from the server", () -> nickname.getText().length() > 0);
        String suggested = nickname.getText().toString();

        click(page, R.id.llMale);
        assertEquals("1990-01-01", ((TextView) page.findViewById(R.id.tvBirthday)).getText().toString());
        // choosing the sex asks for a nickname for it, as the user has typed none
        waitFor("a nickname for a man", () -> !nickname.getText().toString().equals(suggested));
        type(page, R.id.etNickname, "晚风少年");
        type(page, R.id.etInviteCode, "ABC123");
        click(page, R.id.flRegisterSubmit);

        waitFor("the main screen", () -> "zyxd.ycm.live.ui.main.MainActivity".equals(nextStarted()));
        TLDCPersonaRespond profile = ownProfile();
        assertEquals("晚风少年", profile.getA());
        assertEquals("1990-01-01", profile.getW());
        assertNotEquals("", suggested);
        assertEquals("晚风少年", UserDataStore.INSTANCE.getMNick());
    }

    @Test
    public void aRegistrationWithoutNicknameIsRefusedOnThePage() throws Exception {
        loginToRegistration("13700000002");
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        waitFor("a nickname from the server",
                () -> ((EditText) page.findViewById(R.id.etNickname)).getText().length() > 0);
        type(page, R.id.etNickname, "");
        Thread.sleep(1100); // the page takes one tap a second
        click(page, R.id.flRegisterSubmit);
        assertEquals("请填写昵称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondLoginWithASavedSessionGoesThroughTheRelogin() throws Exception {
        loginToRegistration("13700000003");
        String first = token();
        long userId = UserDataStore.INSTANCE.getMUserId();
        loginToRegistration("13700000003");
        assertNotEquals(first, token());
        assertEquals(userId, UserDataStore.INSTANCE.getMUserId());
    }

    @Test
    public void aBannedAccountSeesTheBanDialogWhichLogsOutToTheLoginPage() throws Exception {
        loginToRegistration("13700000004");
        server.ban(UserDataStore.INSTANCE.getMUserId(), "您的账号因违规已被封禁");
        LoginByPhoneActivity page = phoneLogin(server, "13700000004", false);
        waitFor("the ban dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_content) != null);
        assertEquals("您的账号因违规已被封禁",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertEquals(0L, UserDataStore.INSTANCE.getMUserId());

        clickInDialog(R.id.my_profile);
        assertEquals(LoginActivityNew.class.getName(), nextStarted());
        assertEquals("", token());
        assertFalse(UserDataStore.INSTANCE.isLogin());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTimedOutSessionShowsTheTimeoutDialogOnceAndReturnsToLogin() throws Exception {
        loginToRegistration("13700000005");
        AppConfig2.INSTANCE.setLogonHome(true);
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        UserDataStore.INSTANCE.setMToken("gone");
        ownProfileRefused();
        waitFor("the timeout dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.warning_content) != null);
        assertEquals("登录超时，请重新登录",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.warning_content)).getText().toString());
        // logging out wiped the session before the dialog showed
        assertEquals("", token());
        clickInDialog(R.id.back);
        assertEquals(LoginActivityNew.class.getName(), nextStarted());
        assertTrue(page.isFinishing());
    }

    private void ownProfileRefused() {
        CommentApi.getUserHomePage(UserDataStore.INSTANCE.getMUserId(), null, new ApiCallback() {
        });
    }
}
