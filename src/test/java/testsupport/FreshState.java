package testsupport;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import app.common.PreferenceProperty;

/**
 * A test's start from a fresh install: the app's preference files emptied, PreferenceProperty
 * (which keeps the preferences of the first application it saw in the JVM) pointed at this test's,
 * the process-wide state the main screen's dialogs keep as a new process has it, and requests going
 * to the server setting (AppState.doMain), as a fresh install's do.
 */
public final class FreshState {
    private static final String[] FILES = {"kotlin_demo_file", "key_value_store", "user_data_store"};

    private FreshState() {
    }

    public static void reset() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (String name : FILES) {
            context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit();
        }
        readThrough(context.getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE));
        app.common.AppConfig2.INSTANCE.setRequestDomain(app.common.AppState.doMain);
        app.ui.HomeDialogFlags.isShowing = false;
        app.ui.HomeDialogFlags.isStartupDialogShowing = false;
        app.live.utils.SwitchConfigRepo.getInstance().setShowIndex(0);
        zyxd.ycm.live.ui.view.SmallAmountDialog.INSTANCE.clearAll();
    }

    /** Points PreferenceProperty's lazily made preferences at the given ones. */
    public static void readThrough(SharedPreferences prefs) throws Exception {
        Field delegate = PreferenceProperty.class.getDeclaredField("prefs$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, prefs);
    }
}
