/*
 * Answers whether a user id is blocked by asking the shared BlockManager instance, with no network
 * call.
 */
package app.di

import block.BlockManager

fun interface UserBlockChecker {
    fun isBlocked(userId: String): Boolean

    class UserBlockCheckerImpl : ApiUseCase(), UserBlockChecker {
        override fun isBlocked(userId: String): Boolean {
            return BlockManager.getInstance().isBlocked(userId)
        }
    }
}
