/*
 * Supplies the default random source, a new ThreadLocalRandomSource on each call.
 */
package app.platform

import app.random.AbstractRandom
import app.random.ThreadLocalRandomSource

object PlatformRandomProvider {
    fun defaultImpl(): AbstractRandom = ThreadLocalRandomSource()
}
