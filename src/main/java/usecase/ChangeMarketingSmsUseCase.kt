/*
 * The agreement flag goes straight to UserRepository.updateMarketingAgreement, and its result
 * comes back unchanged; nothing is stored on the device.
 */
package usecase

import app.di.UserRepository
import com.weltalio.exception.Failure
import javax.inject.Inject

/** Sends the member's consent to marketing messages to the server. */
class ChangeMarketingSmsUseCase @Inject constructor(
    private val userRepository: UserRepository
) : UseCase<Boolean, ChangeMarketingSmsUseCase.ChangeMarketingSmsParams>() {

    data class ChangeMarketingSmsParams(val agreement: Boolean)

    override fun run(params: ChangeMarketingSmsParams): UseCaseResult<Failure, Boolean> =
        userRepository.updateMarketingAgreement(params.agreement)
}
