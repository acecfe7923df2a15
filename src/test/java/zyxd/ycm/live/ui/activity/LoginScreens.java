package zyxd.ycm.live.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.common.AppState;
import app.common.PreferenceProperty;
import server.AppServer;
import zyxd.ycm.live.R;
import zyxd.ycm.live.data.UserDataStore;
import zyxd.ycm.live.http.RetrofitHelper;

/** What the login screens' tests share: a fresh app state against a fresh stand-in server. */
final class LoginScreens {
    private LoginScreens() {
    }

    /** Starts the server, points the app at it and forgets every setting and throttle of earlier tests. */
    static AppServer start() throws Exception {
        AppServer server = AppServer.start();
        AppState.doMain = server.url();
        RetrofitHelper.INSTANCE.reset();
        Context context = RuntimeEnvironment.getApplication();
        // PreferenceProperty keeps the preferences of the first application it saw in this JVM
        SharedPreferences prefs = context.getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE);
        Field delegate = PreferenceProperty.class.getDeclaredField("prefs$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, prefs);
        prefs.edit().clear().commit();
        context.getSharedPreferences("key_value_store", Context.MODE_PRIVATE).edit().clear().commit();
        endThrottles();
        return server;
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

    /** Runs the main thread until done holds (the server answers on other threads). */
    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        boolean held = false;
        for (int i = 0; i < 2000 && !(held = done.getAsBoolean()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("never: " + what, held);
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
     * start agreement the first time) and typed, or another one when wrongCode. Returns the page,
     * which has sent the login.
     */
    static LoginByPhoneActivity phoneLogin(AppServer server, String phone, boolean wrongCode) throws InterruptedException {
        endThrottles();
        LoginByPhoneActivity page = open(LoginByPhoneActivity.class);
        type(page, R.id.login_phone_input, phone);
        click(page, R.id.tvSendCode);
        if (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_htlogin_button) != null) {
            clickInDialog(R.id.tv_htlogin_button);
        }
        waitFor("the SMS code", () -> server.lastSms(phone) != null);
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
