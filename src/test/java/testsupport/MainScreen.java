package testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zyxd.ycm.live.R;
import zyxd.ycm.live.ui.main.MainActivity;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavItemView;
import zyxd.ycm.live.ui.view.btm_nav_view.BtmNavLayout;

/** The main screen as a saved session opens it, and the pages the app starts from there. */
public final class MainScreen implements AutoCloseable {
    public final MainActivity activity;
    private final ActivityController<MainActivity> controller;

    /** Opens the main screen for the user session acts as, once the app-init config has come. */
    public MainScreen(ServerSession session) throws InterruptedException {
        session.settleAppInit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The main screen's bottom tab item whose id is id (1 动态, 3 chat, ...), with its badge. */
    public static BtmNavItemView tab(MainActivity main, int id) {
        BtmNavLayout nav = main.findViewById(R.id.btmNavLayout);
        for (int i = 0; i < nav.getChildCount(); i++) {
            BtmNavItemView item = (BtmNavItemView) nav.getChildAt(i);
            if (item.getItemId() == id) return item;
        }
        throw new AssertionError("no tab " + id);
    }

    /** The page the app started last, which must be page, opened with the intent it was started with. */
    public static <T extends Activity> T next(Class<T> page) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(page.getName(), intent == null ? null : intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /** Waits until the app starts a page of class name, passing over the others it starts; returns its intent. */
    public static Intent awaitStarted(String name) throws InterruptedException {
        Intent[] found = {null};
        ServerSession.await(name, () -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && name.equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Override
    public void close() {
        controller.pause().stop().destroy();
    }
}
