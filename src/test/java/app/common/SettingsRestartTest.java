package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.QueuedWork;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsRestartTest {

    @Test
    public void settingsWrittenThroughTheConfigObjectsAreReadBackAfterARestart() throws Exception {
        AppConfig.INSTANCE.setMUserId(42L);
        AppConfig.INSTANCE.setVip(true);
        UserSettings.INSTANCE.setVoiceChatSwitch(false);
        AppConfig2.INSTANCE.setCheckAgreement(true);

        restart();

        // AppConfig and UserSettings share the user_id key in the same file
        assertEquals(42L, UserSettings.INSTANCE.getMUserId());
        assertTrue(AppConfig.INSTANCE.isVip());
        assertFalse(UserSettings.INSTANCE.getVoiceChatSwitch());
        assertTrue(AppConfig2.INSTANCE.isCheckAgreement());
    }

    /**
     * What a new process gets: the preferences file as written to disk, loaded by a new
     * SharedPreferences, which PreferenceProperty then reads through.
     */
    private static void restart() throws Exception {
        QueuedWork.waitToFinish();
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getSharedPreferencesPath("kotlin_demo_file");
        assertTrue(file.isFile());
        Constructor<?> load = Class.forName("android.app.SharedPreferencesImpl")
                .getDeclaredConstructor(File.class, int.class);
        load.setAccessible(true);
        SharedPreferences fresh = (SharedPreferences) load.newInstance(file, Context.MODE_PRIVATE);

        Field delegate = PreferenceProperty.class.getDeclaredField("prefs$delegate");
        delegate.setAccessible(true);
        Object lazy = delegate.get(null);
        Field value = lazy.getClass().getDeclaredField("_value");
        value.setAccessible(true);
        value.set(lazy, fresh);
    }
}
