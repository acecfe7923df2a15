/*
 * Returns the Random kept in this instance's RandomHolder on each getRandom call.
 */
package app.random

import java.util.Random

public class ThreadLocalRandomSource : RandomSourceBase() {
    private val implStorage = RandomHolder()

    public override fun getRandom(): Random {
        return implStorage.get()
    }
}
