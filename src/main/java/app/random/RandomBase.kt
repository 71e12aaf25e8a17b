package app.random

import java.io.Serializable
import platform.PlatformRandom

/**
 * Base class for random number sources built on [nextBits].
 * [DefaultRandom] forwards every call to the platform's default source.
 */
abstract class RandomBase {
    /**
     * Returns [bitCount] random bits.
     */
    abstract fun nextBits(bitCount: Int): Int

    /**
     * Returns a random 32-bit value.
     */
    open fun nextInt(): Int = nextBits(32)

    companion object DefaultRandom : RandomBase(), Serializable {
        // Created once, when the companion object is initialized. Every call on DefaultRandom is
        // forwarded to this instance.
        private val platformImpl: RandomBase = PlatformRandom.createRandom()

        /**
         * Serialized form of [DefaultRandom]; resolves back to the shared instance.
         */
        private object SerializedDefaultRandom : Serializable {
            private const val serialVersionUID = 0L
            private fun readResolve(): Any = DefaultRandom
        }

        // Serialization writes the private marker object instead. Its readResolve maps it back, so
        // deserializing never produces a second DefaultRandom.
        private fun writeReplace(): Any = SerializedDefaultRandom

        override fun nextBits(bitCount: Int): Int {
            return platformImpl.nextBits(bitCount)
        }

        /**
         * Returns the next random `Int` value from the platform source.
         */
        override fun nextInt(): Int {
            return platformImpl.nextInt()
        }
    }
}
