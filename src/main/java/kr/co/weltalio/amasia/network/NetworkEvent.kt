package kr.co.weltalio.amasia.network

import constants.RefreshTarget

/**
 * Posted on the EventBus when something changed on the server that a screen shows, so that screen
 * reloads.
 */
class NetworkEvent(val target: RefreshTarget)
