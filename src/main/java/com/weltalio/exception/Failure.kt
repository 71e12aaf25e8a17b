package com.weltalio.exception

/**
 * Base of the errors that use cases report.
 */
abstract class Failure : Exception()
