/*
 * Checks CountLimiter, which keeps a per-key daily count in the AMSKLG_CFG preferences while on
 * mobile data and compares it with a threshold. It also checks getLimit, whose answer depends on
 * the network type, the last constructor argument and a parent limiter.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class CountLimiterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private void onNetwork(int type) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void todaysCountAllowsUntilTheThresholdAndANewDayStartsAgain() {
        onNetwork(ConnectivityManager.TYPE_MOBILE);
        // The arguments include 10, 3, the preference key and 0; the count where isExceeded flips
        // below is 3.
        CountLimiter limiter = new CountLimiter(context, true, 10, 3, "quota", 0);
        // isExceeded stays true at counts 0 and 2 and turns false once the count reaches 3.
        assertTrue(limiter.isExceeded());
        limiter.accumulate(2);
        assertTrue(limiter.isExceeded());
        limiter.accumulate(1);
        assertFalse(limiter.isExceeded());
        assertEquals(10, limiter.getLimit());

        // The stored value is a day stamp and a count joined by |. A count of 9 from a past day
        // does not count for today, so isExceeded is true again.
        context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit().putString("quota", "20000101|9").commit();
        assertTrue(limiter.isExceeded());
        // Accumulating on a stale entry restarts today's count at 1.
        limiter.accumulate(1);
        assertTrue(context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).getString("quota", "").endsWith("|1"));

        // An unparsable entry reads as no count and is removed from the preferences.
        context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).edit().putString("quota", "broken").commit();
        assertTrue(limiter.isExceeded());
        assertFalse(context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).contains("quota"));
    }

    @Test
    public void onWifiNothingIsCountedAndTheDefaultLimitHolds() {
        onNetwork(ConnectivityManager.TYPE_WIFI);
        CountLimiter limiter = new CountLimiter(context, true, 10, 3, "wifi", 0);
        // On wifi, accumulate writes nothing, and the limit is Integer.MAX_VALUE unless the last
        // argument gives one, here 7.
        limiter.accumulate(5);
        assertFalse(context.getSharedPreferences("AMSKLG_CFG", Context.MODE_PRIVATE).contains("wifi"));
        assertEquals(Integer.MAX_VALUE, limiter.getLimit());
        assertEquals(7, new CountLimiter(context, true, 10, 3, "wifi", 7).getLimit());

        onNetwork(ConnectivityManager.TYPE_MOBILE);
        // With a parent attached, the child reports the parent's limit of 8 in place of its own 5.
        CountLimiter child = new CountLimiter(context, true, 5, 3, "child", 0);
        child.parent = new CountLimiter(context, true, 8, 3, "parent", 0);
        assertEquals(8, child.getLimit());
    }
}
