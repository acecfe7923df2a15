package app.common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ClickThrottleTest {

    @Test
    public void theWindowCountsFromTheLastAcceptedClick() throws Exception {
        assertFalse(ClickThrottle.isRapidClick(0));
        assertTrue(ClickThrottle.isRapidClick());
        Thread.sleep(60);
        // Rejected: it does not move the window ...
        assertTrue(ClickThrottle.isRapidClick(1000));
        // ... so 60 ms after the accepted click a 50 ms window has passed.
        assertFalse(ClickThrottle.isRapidClick(50));
    }
}
