package com.weltalio

import logging.Logger

/**
 * Keeps what the member has done this session that counts toward star events: the members
 * followed, with their age and country, and the stars bought and picked to send. reset() starts over (a new account).
 */
object StarManager {
    private val followed = LinkedHashMap<String, Pair<Int, String?>>()

    fun recordStar(userId: String, age: Int, country: String?) {
        followed[userId] = age to country
        Logger.log("StarManager", "recordStar", "$userId $age $country")
    }

    private var starsBought = 0

    fun recordPurchase(stars: Int) {
        starsBought += stars
        Logger.log("StarManager", "recordPurchase", "$stars")
    }

    private var starsSelected = 0

    /** Stars picked to send (before the member confirms). */
    fun onStarSelected(stars: Int) {
        starsSelected += stars
        Logger.log("StarManager", "onStarSelected", "$stars")
    }

    @JvmStatic
    fun reset() {
        starsSelected = 0
        followed.clear()
        starsBought = 0
        stars = 0
        profileActions.clear()
    }

    /** Stars gained this session, as a running count. */
    var stars = 0
        private set

    fun addStars(amount: Int) {
        stars += amount
    }

    /** Profile actions that count toward star events, by name, this session. */
    private val profileActions = HashMap<String, Int>()

    private fun countAction(action: String) {
        profileActions[action] = (profileActions[action] ?: 0) + 1
        Logger.log("StarManager", action, "${profileActions[action]}")
    }

    fun onProfileImageClick() = countAction("onProfileImageClick")

    fun onVoicePlay() = countAction("onVoicePlay")

    fun onPreferencePurchased() = countAction("onPreferencePurchased")

    fun onStartChat() = countAction("onStartChat")
}
