package platform

import app.random.RandomBase
import app.random.ThreadLocalRandomSource

/**
 * The platform's source of random numbers: a java.util.Random per thread.
 */
internal object PlatformRandom {
    fun createRandom(): RandomBase = ThreadLocalRandomSource()
}
