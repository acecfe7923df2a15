package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testsupport.FreshState.readThrough;

import android.app.QueuedWork;
import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Constructor;

@RunWith(RobolectricTestRunner.class)
public class SettingsRestartTest {

    @Test
    public void settingsWrittenThroughTheConfigObjectsAreReadBackAfterARestart() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // PreferenceProperty keeps the preferences of the first application it saw in this JVM
        readThrough(context.getSharedPreferences("kotlin_demo_file", Context.MODE_PRIVATE));
        AppConfig.INSTANCE.setMUserId(42L);
        AppConfig.INSTANCE.setVip(true);
        UserSettings.INSTANCE.setVoiceChatSwitch(false);
        AppConfig2.INSTANCE.setCheckAgreement(true);

        // a new process loads the preferences file as it was written to disk
        QueuedWork.waitToFinish();
        File file = context.getSharedPreferencesPath("kotlin_demo_file");
        assertTrue(file.isFile());
        Constructor<?> load = Class.forName("android.app.SharedPreferencesImpl")
                .getDeclaredConstructor(File.class, int.class);
        load.setAccessible(true);
        readThrough((SharedPreferences) load.newInstance(file, Context.MODE_PRIVATE));

        // AppConfig and UserSettings share the user_id key in the same file
        assertEquals(42L, UserSettings.INSTANCE.getMUserId());
        assertTrue(AppConfig.INSTANCE.isVip());
        assertFalse(UserSettings.INSTANCE.getVoiceChatSwitch());
        assertTrue(AppConfig2.INSTANCE.isCheckAgreement());
    }
}
