/*
 * Checks BlockingDequeQueue as a last-in-first-out blocking queue with a fixed capacity: the
 * newest element comes out first, a full queue refuses offers, take waits for a put, and a timed
 * poll returns null.
 */
package app.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class BlockingDequeQueueTest {

    @Test
    public void theNewestIsTakenFirstAndAFullQueueRefuses() throws Exception {
        BlockingDequeQueue<Integer> queue = new BlockingDequeQueue<>();
        queue.addAll(Arrays.asList(1, 2, 3));
        // After 1, 2, 3 and then 4, the newest, 4, is taken first, and then 3.
        queue.offer(4);
        assertEquals(Integer.valueOf(4), queue.take());
        assertEquals(Integer.valueOf(3), queue.poll());
        // Two elements remain, so 254 more fill the queue, which puts its capacity at 256.
        for (int i = 0; i < 254; i++) {
            assertTrue(queue.offer(i));
        }
        assertEquals(0, queue.remainingCapacity());
        assertFalse(queue.offer(99));
        // The timed offer also fails when no space frees up within 10 ms.
        assertFalse(queue.offer(99, 10, TimeUnit.MILLISECONDS));
    }

    @Test
    public void takeWaitsForAPutAndPollTimesOut() throws Exception {
        BlockingDequeQueue<String> queue = new BlockingDequeQueue<>();
        // A timed poll on an empty queue returns null once the timeout passes.
        assertNull(queue.poll(20, TimeUnit.MILLISECONDS));
        Thread producer = new Thread(() -> {
            try {
                Thread.sleep(50);
                queue.put("fix");
            } catch (InterruptedException ignored) {
            }
        });
        producer.start();
        long start = System.nanoTime();
        assertEquals("fix", queue.take());
        // The producer sleeps 50 ms, so take must have blocked for at least about 40 ms, which
        // allows some timer slack.
        assertTrue(System.nanoTime() - start >= TimeUnit.MILLISECONDS.toNanos(40));
        producer.join();
    }
}
