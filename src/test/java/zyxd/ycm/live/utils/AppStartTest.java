/*
 * Checks the app's start-up: the app-init config fetched from the server and kept in AppConfig2,
 * the defaults when no config is kept, and the SDK start filling the router table. Each test gets
 * a new server session, and its cached init data is cleared first, so config from one test does
 * not reach the next.
 */
package zyxd.ycm.live.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.AppConfig2;
import app.ui.SdkInitializer;
import routes.RouteRegistry;
import server.AppServer;
import testsupport.ServerSession;

/** The app's start: the app-init config from the stand-in server, the SDK start and the router's table. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private AppServer server;

    @Before
    public void startServer() throws Exception {
        server = new ServerSession().server;
        // The cached init data is cleared so that AppInit reads either the server's answer or
        // nothing.
        AppConfig2.INSTANCE.setAppInitData("");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void appInitConfigComesFromTheServerAndIsKept() throws Exception {
        // The asserts below tie "m" to the check-code length and "i" to the page named in the
        // privacy-agreement URL.
        server.appInit.put("m", 4);
        server.appInit.put("i", "privacy-v2.html");
        AppInit.getInstance().init();
        // init fetches asynchronously; the kept data becoming non-empty marks the end of the
        // fetch.
        ServerSession.await(() -> !AppConfig2.INSTANCE.getAppInitData().isEmpty());
        assertEquals(4, AppInit.getInstance().checkCodeLength());
        assertEquals("https://h5.app.example/privacy-v2.html", AppInit.getInstance().privateAgreement());
        // Nothing the server left out: the built-in page.
        assertEquals("https://h5.app.example/app-user-service.html", AppInit.getInstance().userAgreement());
    }

    @Test
    public void withoutConfigTheDefaultsApply() {
        // With no cached config, the check-code length is 0 and the privacy page is the built-in
        // one.
        assertEquals(0, AppInit.getInstance().checkCodeLength());
        assertEquals("https://h5.app.example/app-proctol.html", AppInit.getInstance().privateAgreement());
    }

    @Test
    public void sdkStartFillsTheRouterTable() {
        SdkInitializer.INSTANCE.startSdk(org.robolectric.RuntimeEnvironment.getApplication(), 0);
        // After startSdk, the MineFragment route resolves to a class whose name ends in
        // MineFragment.
        assertNotNull(RouteRegistry.find("/USER/MineFragment"));
        assertTrue(RouteRegistry.find("/USER/MineFragment").className.endsWith("MineFragment"));
    }
}
