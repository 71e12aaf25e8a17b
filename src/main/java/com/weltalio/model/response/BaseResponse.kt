package com.weltalio.model.response

/**
 * The envelope of the renewed API: a success flag, the data, and the error when it failed.
 */
class BaseResponse<T> {
    var success: Boolean = false
    var data: T? = null
    val error: Error? = null
    val oldError: String? = null
    val oldErrorMessage: String? = null
    val serverTime: Long = 0

    val isSuccess: Boolean
        get() = success

    class Error {
        val code: Int = 0
        val message: String? = null
        val alert: String? = null
        val circuitBreak: Boolean = false

        val isCircuitBreak: Boolean
            get() = circuitBreak
    }
}
