/*
 * Checks the ranged and bit draws of AbstractRandom through ThreadLocalRandomSource, its Default
 * instance and a seeded RandomSourceBase.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class ThreadLocalRandomSourceTest {

    /** A source over a seeded Random, so that draws repeat. */
    private static RandomSourceBase seeded(long seed) {
        // Wrapping one seeded Random makes its draws comparable with a fresh Random given the same
        // seed.
        Random random = new Random(seed);
        return new RandomSourceBase() {
            @Override
            public Random getRandom() {
                return random;
            }
        };
    }

    @Test
    public void rangesStayInsideAndReachBothEnds() {
        AbstractRandom random = new ThreadLocalRandomSource();
        boolean low = false, high = false;
        // In 2000 draws from a span of 3, each end is missed only with chance (2/3)^2000, so the
        // low and high check is practically certain to pass.
        for (int i = 0; i < 2000; i++) {
            int power = random.nextInt(-4, 4);      // span 8: drawn from bits
            int other = random.nextInt(10, 13);     // span 3: rejection sampling
            assertTrue(power >= -4 && power < 4);
            assertTrue(other >= 10 && other < 13);
            low |= other == 10;
            high |= other == 12;
        }
        assertTrue(low && high);
        // The span here, four billion, exceeds Integer.MAX_VALUE, so this covers the wide-range
        // case.
        int wide = AbstractRandom.Default.nextInt(-2_000_000_000, 2_000_000_000);
        assertTrue(wide >= -2_000_000_000 && wide < 2_000_000_000);
    }

    @Test
    public void bitsAreTheTopBitsOfTheNextInt() {
        // With seed 7 both sides consume the same first int, so three bits are its top three bits,
        // and asking for zero bits yields 0.
        assertEquals(new Random(7).nextInt() >>> 29, seeded(7).nextBits(3));
        assertEquals(0, seeded(7).nextBits(0));
    }

    @Test
    public void anEmptyRangeIsRefused() {
        // Equal bounds leave an empty half-open range, which is refused.
        assertThrows(IllegalArgumentException.class, () -> AbstractRandom.Default.nextInt(5, 5));
    }
}
