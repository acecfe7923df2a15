package zyxd.ycm.live.ui.activity;

import static org.robolectric.Shadows.shadowOf;
import static testsupport.ServerSession.await;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Objects;

import server.AppServer;
import testsupport.FreshState;
import testsupport.ServerSession;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.http.RetrofitHelper;

/** What the login screens' tests share: a fresh app state against a fresh stand-in server. */
abstract class LoginScreens {
    AppServer server;

    /** Starts the server, points the app at it and forgets every setting and throttle of earlier tests. */
    @Before
    public void startServer() throws Exception {
        server = new ServerSession().server;
        RetrofitHelper.INSTANCE.reset();
        FreshState.reset();
        endThrottles();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Ends the SMS code (60 s) and login (3 s) windows, as if the user had waited. */
    static void endThrottles() {
        try {
            for (String window : new String[]{"lastCodeRequest", "lastLogin"}) {
                Field field = app.common.AppUtils.class.getDeclaredField(window);
                field.setAccessible(true);
                field.setLong(app.common.AppUtils.INSTANCE, 0L);
            }
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static <T extends Activity> T open(Class<T> page) {
        return Robolectric.buildActivity(page).setup().get();
    }

    static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog's view id clicked. */
    static void clickInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the page the app started last (and forgets it). */
    static String nextStarted() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Logs in with phone through the phone-login page: the SMS code is asked for (agreeing to the
     * start agreement the first time) and the new one typed, or another one when wrongCode. Returns the page,
     * which has sent the login.
     */
    LoginByPhoneActivity phoneLogin(String phone, boolean wrongCode) throws InterruptedException {
        endThrottles();
        LoginByPhoneActivity page = open(LoginByPhoneActivity.class);
        type(page, R.id.login_phone_input, phone);
        String before = server.lastSms(phone);
        click(page, R.id.tvSendCode);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_htlogin_button) != null) {
            clickInDialog(R.id.tv_htlogin_button);
        }
        await("the SMS code", () -> !Objects.equals(server.lastSms(phone), before));
        String code = server.lastSms(phone);
        if (wrongCode) code = code.equals("000000") ? "111111" : "000000";
        type(page, R.id.login_code_input, code);
        return page;
    }

    /** The session the app keeps. */
    static String token() {
        return UserDataStore.INSTANCE.getMToken();
    }
}
