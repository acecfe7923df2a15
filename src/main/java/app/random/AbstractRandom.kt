/*
 * Declares random primitives for raw bits and ints and builds a half-open bounded nextInt on top
 * of them. The Default companion is itself an AbstractRandom that forwards every call to a
 * platform implementation fetched once.
 */
package app.random

import app.platform.PlatformRandomProvider
import java.io.Serializable

public abstract class AbstractRandom {

    public abstract fun nextBits(bitCount: Int): Int

    public abstract fun nextInt(): Int

    public abstract fun nextInt(until: Int): Int

    public open fun nextInt(from: Int, until: Int): Int {
        RandomChecks.checkRange(from, until)
        val n = until - from

        // For from 0 and until 8, n is 8 and n and -n equals n, so nextBits(RandomChecks.log2(8))
        // is used. For n of 6 the loop redraws when bits falls in the last incomplete block of 6,
        // which keeps every residue equally likely.
        if (n > 0 || n == Integer.MIN_VALUE) {
            // 区间长度为 2 的幂时直接取位，否则拒绝采样
            val rn = if (n and -n == n) {
                nextBits(RandomChecks.log2(n))
            } else {
                var bits: Int
                var r: Int
                do {
                    bits = nextInt().ushr(1)
                    r = bits % n
                } while (bits - r + (n - 1) < 0)
                r
            }
            return from + rn
        } else {
            // 区间长度溢出时反复取样，直到落入区间
            var r: Int
            do {
                r = nextInt()
            } while (r !in from..<until)
            return r
        }
    }

    public companion object Default : AbstractRandom(), Serializable {
        private val defaultImpl: AbstractRandom = PlatformRandomProvider.defaultImpl()

        override fun nextBits(bitCount: Int): Int = defaultImpl.nextBits(bitCount)

        override fun nextInt(): Int = defaultImpl.nextInt()

        override fun nextInt(until: Int): Int = defaultImpl.nextInt(until)

        override fun nextInt(from: Int, until: Int): Int = defaultImpl.nextInt(from, until)
    }
}
