/*
 * Messages are read from UserRepository and wrapped in Result, with a null list turned into an
 * empty one; a failure is passed on as it is.
 */
package usecase

import app.di.UserRepository
import com.weltalio.exception.Failure
import com.weltalio.model.response.FeedbackExchangeMessageResponse
import javax.inject.Inject

/** The notes the server shows on the exchange screen, in its order. */
class GetExchangeMessagesUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<GetExchangeMessagesUseCase.Result, UseCase.None>() {

    /**
     * messages is never null, so the screen can show an empty list without a check.
     */
    class Result(val messages: List<FeedbackExchangeMessageResponse>)

    override fun run(params: None): UseCaseResult<Failure, Result> =
        when (val result = userRepository.getExchangeMessages()) {
            is UseCaseResult.Success -> UseCaseResult.Success(Result(result.value.orEmpty()))
            is UseCaseResult.Failure -> result
        }
}
