package com.weltalio

/** The stars the member gained or spent in this run of the app. */
object StarManager {
    var stars = 0
        private set

    fun addStars(amount: Int) {
        stars += amount
    }
}
