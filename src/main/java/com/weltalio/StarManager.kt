package com.weltalio

/**
 * What the member has done with stars in this session; starts over when a new account begins.
 */
object StarManager {
    private val events = mutableListOf<String>()

    fun reset() {
        events.clear()
    }
}
