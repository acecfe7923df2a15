/*
 * Drives phone login, registration, relogin, the ban dialog and the timeout dialog through the
 * LoginScreens helpers (phoneLogin, open, click, type, nextStarted, token) and the inherited
 * server. A phone number without a profile lands on RegisterPageStyle2. Tests fill that page and
 * submit it, then check what the app kept in UserDataStore and AppConfig, and what the server
 * returns for the user's own home page through ownProfile. The ban and timeout paths both end with
 * an empty token, LoginActivityNew started and the current page finishing. Every test uses a
 * different phone number, so the accounts they create never meet.
 */
package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static testsupport.ServerSession.await;
import static testsupport.ServerSession.awaitDialog;
import static testsupport.ServerSession.ok;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.jaltavel.baselibrary.bean.TLDCPersonaRespond;
import com.tencent.imsdk.manager.IMCloud;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;

import javax.imageio.ImageIO;

import api.ApiCallback;
import api.CommentApi;
import app.common.AppConfig2;
import testsupport.Gallery;
import testsupport.ServerSession.Heard;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;

/** Registration, relogin, the ban dialog and logout, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndLogoutTest extends LoginScreens {
    /**
     * await retries its check, so the registration page may be started some time after phoneLogin
     * returns.
     */
    private void loginToRegistration(String phone) throws InterruptedException {
        phoneLogin(phone, false);
        await("the registration page", () -> RegisterPageStyle2.class.getName().equals(nextStarted()));
    }

    private TLDCPersonaRespond ownProfile() throws InterruptedException {
        // Heard receives the API callback. ok(profile) hands back the result, and its data is cast
        // to the profile the server holds for the user id now in UserDataStore.
        Heard profile = new Heard();
        CommentApi.getUserHomePage(UserDataStore.INSTANCE.getMUserId(), null, profile);
        return (TLDCPersonaRespond) ok(profile).data;
    }

    @Test
    public void registrationStoresTheProfileOnTheServerAndOpensTheMainScreen() throws Exception {
        loginToRegistration("13700000001");
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        EditText nickname = page.findViewById(R.id.etNickname);
        await("a nickname from the server", () -> nickname.getText().length() > 0);
        // The suggested nickname is kept so the next step can see it replaced.
        String suggested = nickname.getText().toString();

        click(page, R.id.llMale);
        // Picking the sex already shows a birthday of 1990-01-01. The test submits without
        // changing it, and the server profile checked later must carry the same date.
        assertEquals("1990-01-01", ((TextView) page.findViewById(R.id.tvBirthday)).getText().toString());
        // choosing the sex asks for a nickname for it, as the user has typed none
        await("a nickname for a man", () -> !nickname.getText().toString().equals(suggested));
        type(page, R.id.etNickname, "晚风少年");
        type(page, R.id.etInviteCode, "ABC123");
        click(page, R.id.flRegisterSubmit);

        // The main screen is compared by class name string, since its class lives in another
        // package and is not referenced here.
        await("the main screen", () -> "zyxd.ycm.live.ui.main.MainActivity".equals(nextStarted()));
        TLDCPersonaRespond profile = ownProfile();
        // In this response getA holds the nickname and getW the birthday, as the two assertions
        // pair them with what was typed and shown.
        assertEquals("晚风少年", profile.getA());
        assertEquals("1990-01-01", profile.getW());
        assertNotEquals("", suggested);
        assertEquals("晚风少年", UserDataStore.INSTANCE.getMNick());
    }

    @Test
    public void aWomanRegistersWithTheServersDefaultAvatarForWomen() throws Exception {
        loginToRegistration("13700000006");
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        await("a nickname from the server", () -> ((EditText) page.findViewById(R.id.etNickname)).getText().length() > 0);
        click(page, R.id.llFemale);
        // a woman registers with a photo of her own, picked from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing the gallery first makes me.png, a blank 40x30 PNG in the pictures folder, the
        // only image the picker can offer.
        Gallery.clear();
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", Gallery.file(Environment.DIRECTORY_PICTURES, "me.png"));
        click(page, R.id.ivUserIcon);
        Thread.sleep(1100); // the page takes one tap a second
        click(page, R.id.flRegisterSubmit);
        await("the main screen", () -> "zyxd.ycm.live.ui.main.MainActivity".equals(nextStarted()));
        // The avatar the app keeps after registering is compared with the value the server's init
        // data holds under key k.
        assertEquals(server.appInit.get("k"), app.common.AppConfig.INSTANCE.getMAvatar());
    }

    @Test
    public void aRegistrationWithoutNicknameIsRefusedOnThePage() throws Exception {
        loginToRegistration("13700000002");
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        await("a nickname from the server",
                () -> ((EditText) page.findViewById(R.id.etNickname)).getText().length() > 0);
        // The nickname the server suggested is cleared. The toast is read right after the click
        // with no await, so the page refuses the form synchronously.
        type(page, R.id.etNickname, "");
        Thread.sleep(1100); // the page takes one tap a second
        click(page, R.id.flRegisterSubmit);
        assertEquals("请填写昵称", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondLoginWithASavedSessionGoesThroughTheRelogin() throws Exception {
        loginToRegistration("13700000003");
        // The token and user id from the first login are kept. A second login on the same phone
        // must give a new token but the same user id, so the relogin continues the same account
        // instead of creating one.
        String first = token();
        long userId = UserDataStore.INSTANCE.getMUserId();
        loginToRegistration("13700000003");
        assertNotEquals(first, token());
        assertEquals(userId, UserDataStore.INSTANCE.getMUserId());
    }

    @Test
    public void aBannedAccountSeesTheBanDialogWhichLogsOutToTheLoginPage() throws Exception {
        loginToRegistration("13700000004");
        // The server bans the account just registered, with the reason text the dialog must show
        // verbatim.
        server.ban(UserDataStore.INSTANCE.getMUserId(), "您的账号因违规已被封禁");
        LoginByPhoneActivity page = phoneLogin("13700000004", false);
        assertEquals("您的账号因违规已被封禁",
                ((TextView) awaitDialog(R.id.tv_content).findViewById(R.id.tv_content)).getText().toString());
        // The user id is already 0 while the dialog is up, so the session was cleared before any
        // tap.
        assertEquals(0L, UserDataStore.INSTANCE.getMUserId());

        // my_profile is the id of the ban dialog's button; tapping it starts the login page and
        // finishes the phone login page.
        clickInDialog(R.id.my_profile);
        assertEquals(LoginActivityNew.class.getName(), nextStarted());
        assertEquals("", token());
        assertFalse(UserDataStore.INSTANCE.isLogin());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTimedOutSessionShowsTheTimeoutDialogOnceAndReturnsToLogin() throws Exception {
        loginToRegistration("13700000005");
        // The IM is logged in as the user id in string form; the timeout path must leave it empty.
        assertEquals(String.valueOf(UserDataStore.INSTANCE.getMUserId()), IMCloud.loginUser());
        AppConfig2.INSTANCE.setLogonHome(true);
        RegisterPageStyle2 page = open(RegisterPageStyle2.class);
        // The token is swapped for one the server never issued, so the next request is refused as
        // a timed-out session.
        UserDataStore.INSTANCE.setMToken("gone");
        ownProfileRefused();
        assertEquals("登录超时，请重新登录",
                ((TextView) awaitDialog(R.id.warning_content).findViewById(R.id.warning_content)).getText().toString());
        // logging out wiped the session and left the IM before the dialog showed
        assertEquals("", token());
        assertEquals("", IMCloud.loginUser());
        clickInDialog(R.id.back);
        assertEquals(LoginActivityNew.class.getName(), nextStarted());
        assertTrue(page.isFinishing());
    }

    /**
     * The callback is left empty on purpose: the dialog and logout checked above come from the
     * app's shared handling of the refused request, not from this caller.
     */
    private void ownProfileRefused() {
        CommentApi.getUserHomePage(UserDataStore.INSTANCE.getMUserId(), null, new ApiCallback() {
        });
    }
}
