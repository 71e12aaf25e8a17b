package com.weltalio.exception

/**
 * Base of the errors that use cases report.
 */
abstract class Failure : Exception() {
    /** A voice greeting shorter than the recorder's minimum (10 seconds). */
    object AtLeast10Seconds : Failure()
}
