/*
 * Turns one blocking Retrofit call into a UseCaseResult, so callers get either a Success holding
 * the mapped body or a Failure carrying a FailureType. The subclass passes in the call, a function
 * that takes the value it wants out of the body, and a fallback body. executeSafely looks at the
 * HTTP status first. If the body is a BaseResponse, it then reads that envelope's isSuccess, error
 * and older error fields. Any Throwable becomes Unexpected. The return type is star-projected, so
 * subclasses cast it to the types they declare.
 */
package app.di

import com.weltalio.model.response.BaseResponse
import failure.FailureType
import logging.Logger
import retrofit2.Call
import usecase.UseCaseResult

abstract class ApiUseCase {

    /**
     * Every path in this body gives back a non-null result. Because mapBody runs inside the try,
     * an exception it throws, such as a failed cast, comes back as Failure(Unexpected).
     */
    fun <T, R> executeSafely(
        call: Call<T>,
        mapBody: (T) -> R,
        fallback: T
    ): UseCaseResult<*, *>? {
        return try {
            // execute() blocks the calling thread until the response arrives, and a Retrofit Call
            // can only be executed once. Network errors thrown here reach the catch below.
            val response = call.execute()

            // isSuccessful is true only for 2xx codes. Other codes map to Unknown without reading
            // the error body.
            when (response.isSuccessful) {
                true -> {
                    val responseBody = response.body()
                    if (responseBody is BaseResponse<*>) {
                        // Even when isSuccess is true, a non-empty oldError or oldErrorMessage
                        // still produces a Failure. If both are set, oldError wins and also
                        // carries data.
                        when (responseBody.isSuccess) {
                            true -> {
                                if (!responseBody.oldError.isNullOrEmpty()) {
                                    UseCaseResult.Failure(
                                        FailureType.OldError(responseBody.oldError, responseBody.data)
                                    )
                                } else if (!responseBody.oldErrorMessage.isNullOrEmpty()) {
                                    UseCaseResult.Failure(FailureType.OldErrorMessage(responseBody.oldErrorMessage))
                                } else {
                                    // response.body() is the same non-null responseBody here, so
                                    // the fallback is never used on this path.
                                    UseCaseResult.Success(mapBody(response.body() ?: fallback))
                                }
                            }
                            false -> {
                                // A structured error takes priority over the older string fields.
                                // Its isCircuitBreak flag picks CircuitBreak, which carries alert
                                // and circuitBreak, or ServerError, which carries the whole error.
                                if (responseBody.error != null) {
                                    if (responseBody.error.isCircuitBreak) {
                                        UseCaseResult.Failure(
                                            FailureType.CircuitBreak(
                                                responseBody.error.alert,
                                                responseBody.error.circuitBreak
                                            )
                                        )
                                    } else {
                                        UseCaseResult.Failure(FailureType.ServerError(responseBody.error))
                                    }
                                } else if (!responseBody.oldError.isNullOrEmpty()) {
                                    // On this failed path, oldError is wrapped as OldErrorMessage
                                    // rather than OldError, and data is dropped.
                                    UseCaseResult.Failure(FailureType.OldErrorMessage(responseBody.oldError))
                                } else if (!responseBody.oldErrorMessage.isNullOrEmpty()) {
                                    UseCaseResult.Failure(FailureType.OldErrorMessage(responseBody.oldErrorMessage))
                                } else {
                                    UseCaseResult.Failure(FailureType.Unknown)
                                }
                            }
                        }
                    } else {
                        // This branch also catches a null body, for example an empty 2xx reply,
                        // since null is not a BaseResponse. The fallback is then passed to
                        // mapBody.
                        UseCaseResult.Success(mapBody(responseBody ?: fallback))
                    }
                }
                false -> UseCaseResult.Failure(FailureType.Unknown)
            }
        } catch (e: Throwable) {
            // The tag is the simple name of the concrete subclass, so the log shows which use case
            // failed.
            Logger.e(this.javaClass.simpleName, "exception", "${e.message}")
            UseCaseResult.Failure(FailureType.Unexpected)
        }
    }

}
