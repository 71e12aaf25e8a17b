package usecase

import app.di.UserRepository
import com.weltalio.exception.Failure
import prefs.UserPreference
import javax.inject.Inject

/** Sends the push setting to the server and, once it is taken, keeps it on this device. */
class ChangePushSettingUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val userPref: UserPreference
) : UseCase<Boolean, ChangePushSettingUseCase.ChangePushSettingParams>() {

    data class ChangePushSettingParams(val enabled: Boolean, val mode: Int)

    override fun run(params: ChangePushSettingParams): UseCaseResult<Failure, Boolean> {
        val result = userRepository.setPushSetting(params.enabled, params.mode)
        if (result is UseCaseResult.Success) userPref.savePushSetting(params.enabled, params.mode)
        return result
    }
}
