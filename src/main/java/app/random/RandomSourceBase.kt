package app.random

import java.util.Random

/**
 * An [AbstractRandom] that draws from the java.util.Random its subclass hands out.
 */
public abstract class RandomSourceBase : AbstractRandom() {

    public abstract fun getRandom(): Random

    override fun nextBits(bitCount: Int): Int =
        getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)

    override fun nextInt(): Int = getRandom().nextInt()

    override fun nextInt(until: Int): Int = getRandom().nextInt(until)
}

/** One java.util.Random per thread. */
internal class RandomHolder : ThreadLocal<Random>() {
    override fun initialValue(): Random = Random()
}
