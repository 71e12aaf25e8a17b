package app.random

import java.util.Random

/**
 * A [RandomIntSource] that delegates to a [Random] instance kept per thread.
 */
internal class ThreadLocalRandomSource : RandomIntSource() {

    /**
     * Each thread gets its own Random on first use, so threads never share one instance.
     */
    private val randomHolder = RandomThreadLocal()

    override fun getRandom(): Random = randomHolder.get()

    private class RandomThreadLocal : ThreadLocal<Random>() {
        override fun initialValue(): Random {
            return Random()
        }
    }
}
