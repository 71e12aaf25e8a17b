package usecase

import com.weltalio.exception.Failure
import prefs.UserPreference
import javax.inject.Inject

/**
 * The push setting as this device last sent it to the server (the server takes it but gives no
 * way to read it back): whether pushes are on, and the alert mode (0 sound and vibration, 1 sound,
 * 2 vibration).
 */
class GetPushSettingInfoUseCase @Inject constructor(
    private val userPref: UserPreference
) : UseCase<GetPushSettingInfoUseCase.PushSettingInfo, Unit>() {

    data class PushSettingInfo(val enabled: Boolean, val mode: Int)

    override fun run(params: Unit): UseCaseResult<Failure, PushSettingInfo> =
        UseCaseResult.Success(PushSettingInfo(userPref.isPushEnabled(), userPref.pushMode()))
}
