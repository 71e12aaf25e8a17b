package usecase

import app.di.UserRepository
import com.weltalio.exception.Failure
import javax.inject.Inject

/** Whether a text holds one of the words the server does not allow, in any letter case. */
class CheckContainRestrictWordUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Boolean, CheckContainRestrictWordUseCase.Request>() {

    data class Request(val text: String)

    override fun run(params: Request): UseCaseResult<Failure, Boolean> =
        when (val result = userRepository.getRestrictWords()) {
            is UseCaseResult.Success -> UseCaseResult.Success(
                result.value?.words.orEmpty().any { it.isNotEmpty() && params.text.contains(it, ignoreCase = true) }
            )
            is UseCaseResult.Failure -> result
        }
}
