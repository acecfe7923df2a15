/*
 * Checks two behaviours of the shared AppCache singleton: the search history list and the gold
 * balance.
 */
package app.common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppCacheTest {

    @Test
    public void searchHistoryPutsTheNewestFirstWithoutDuplicatesAndKeepsForty() {
        AppCache.INSTANCE.addSearchHistory("a");
        AppCache.INSTANCE.addSearchHistory("b");
        // Re-adding "a" moves it back to the front instead of storing a second copy.
        AppCache.INSTANCE.addSearchHistory("a");
        assertEquals(Arrays.asList("a", "b"), AppCache.INSTANCE.getSearchHistory());

        // 45 more entries push the total past forty, so only the newest forty remain, s44 down to
        // s5, and s0 to s4 and the earlier a and b are dropped.
        for (int i = 0; i < 45; i++) {
            AppCache.INSTANCE.addSearchHistory("s" + i);
        }
        List<String> history = AppCache.INSTANCE.getSearchHistory();
        assertEquals(40, history.size());
        assertEquals("s44", history.get(0));
        assertEquals("s5", history.get(39));
    }

    @Test
    public void goldIsDeductedOnlyWhenTheBalanceCoversIt() {
        AppCache.setMyGold(50);
        // 80 exceeds the balance of 50, so nothing is deducted; 30 fits and leaves 20.
        AppCache.INSTANCE.reduceMyGold(80);
        assertEquals(50, AppCache.getMyGold());
        AppCache.INSTANCE.reduceMyGold(30);
        assertEquals(20, AppCache.getMyGold());
    }
}
