package im;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import app.common.AppState;
import server.AppServer;
import zyxd.ycm.live.data.UserDataStore;

/** The stand-in server for a test, and signing in to it as one of its users. */
public final class ServerSession {
    public final AppServer server;

    private ServerSession(AppServer server) {
        this.server = server;
    }

    public static ServerSession start() throws Exception {
        AppServer server = AppServer.start();
        AppState.doMain = server.url();
        return new ServerSession(server);
    }

    /** Signs in as phone's user (the app's session and user id, and the IM); returns the id. */
    public long signIn(String phone) {
        String token = server.signIn(phone);
        long userId = server.userId(phone);
        UserDataStore.INSTANCE.setMToken(token);
        ImTestSupport.login(String.valueOf(userId));
        return userId;
    }

    /** Makes phone's account without signing in as it; returns its id. */
    public long account(String phone) {
        server.signIn(phone);
        return server.userId(phone);
    }

    /** Runs the main looper until condition holds (requests answer on other threads). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met", condition.getAsBoolean());
    }

    public void stop() {
        server.stop();
    }
}
