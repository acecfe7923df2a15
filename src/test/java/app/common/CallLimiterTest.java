/*
 * Checks CallLimiter's per-key counters, which its timer advances while it also posts a TimeEvent
 * on the default EventBus; the test subscribes itself to count those events.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jaltavel.baselibrary.event.TimeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CallLimiterTest {
    /**
     * Counts the TimeEvents received while this test is registered on the default EventBus.
     */
    private final AtomicInteger ticks = new AtomicInteger();

    @Subscribe
    public void onTime(TimeEvent event) {
        ticks.incrementAndGet();
    }

    @After
    public void stop() {
        // Unregisters and resets after each test, so the singleton's timer and keys don't carry
        // into other tests.
        EventBus.getDefault().unregister(this);
        CallLimiter.reset();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 50 times at 50 ms, about 2.5 s, then asserts, so a timeout fails with the
        // condition still false.
        for (int i = 0; i < 50 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void registeredKeysCountEachTickAndResetStopsAndClearsThem() throws Exception {
        CallLimiter limiter = CallLimiter.INSTANCE;
        EventBus.getDefault().register(this);
        // -1 marks an unregistered key, and registering starts it at 0.
        assertEquals(-1, limiter.getCount("home"));
        limiter.register("home");
        assertEquals(0, limiter.getCount("home"));

        limiter.startTimer();
        await(() -> limiter.getCount("home") == 1 && ticks.get() == 1);

        CallLimiter.reset();
        assertEquals(-1, limiter.getCount("home"));
        // 1.2 s with no new tick shows that reset stopped the timer as well as clearing the keys.
        Thread.sleep(1200);
        assertEquals(1, ticks.get());

        // After a reset the timer counts as stale, so the next check starts it again.
        limiter.register("home");
        CallLimiter.refreshIfStale();
        // The restarted timer's first tick brings the event total to 2 and the freshly registered
        // key to 1.
        await(() -> limiter.getCount("home") == 1 && ticks.get() == 2);
    }
}
