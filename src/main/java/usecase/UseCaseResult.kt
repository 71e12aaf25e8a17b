package usecase

/**
 * The outcome of a use case: Failure with an error of type L, or Success with a value of type R.
 */
sealed class UseCaseResult<out L, out R> {
    data class Failure<out L>(val error: L) : UseCaseResult<L, Nothing>()
    data class Success<out R>(val value: R) : UseCaseResult<Nothing, R>()

    fun fold(onFailure: (L) -> Any?, onSuccess: (R) -> Any?): Any? = when (this) {
        is Failure -> onFailure(error)
        is Success -> onSuccess(value)
    }
}
