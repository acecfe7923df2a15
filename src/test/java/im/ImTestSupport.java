package im;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.imsdk.manager.IMCloud;
import com.tencent.imsdk.message.CustomElement;
import com.tencent.imsdk.message.Message;
import com.tencent.imsdk.message.TextElement;

import java.nio.charset.StandardCharsets;

import testsupport.FreshState;

/**
 * Puts the IM stand-in and the settings in a known state for chat tests, and plays other devices;
 * the app logs itself in (ServerSession.signIn).
 */
public final class ImTestSupport {
    private ImTestSupport() {
    }

    /** A fresh IM (no accounts, no conversations) and a fresh install's settings. */
    public static void freshIm() throws Exception {
        IMCloud.reset();
        FreshState.reset();
    }

    /** The account's nickname on the IM. */
    public static void setNickname(String userId, String nickname) {
        IMCloud.profile(userId).setNickname(nickname);
    }

    /** Another device (account from) sends a text to account to. */
    public static void sendText(String from, String to, String text) {
        IMCloud.sendC2C(from, to, new Message(new TextElement(text)));
        idle();
    }

    /** Another device (account from) sends a custom message (the app's JSON) to account to. */
    public static void sendCustom(String from, String to, String json) {
        IMCloud.sendC2C(from, to, new Message(new CustomElement(json.getBytes(StandardCharsets.UTF_8))));
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
