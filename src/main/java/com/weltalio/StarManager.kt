package com.weltalio

import logging.Logger

/**
 * Keeps what the member has done this session that counts toward star events: the members
 * followed, with their age and country. reset() starts over (a new account).
 */
object StarManager {
    private val followed = LinkedHashMap<String, Pair<Int, String?>>()

    fun recordStar(userId: String, age: Int, country: String?) {
        followed[userId] = age to country
        Logger.log("StarManager", "recordStar", "$userId $age $country")
    }

    @JvmStatic
    fun reset() {
        followed.clear()
    }

    /** Stars gained this session, as a running count. */
    var stars = 0
        private set

    fun addStars(amount: Int) {
        stars += amount
    }
}
