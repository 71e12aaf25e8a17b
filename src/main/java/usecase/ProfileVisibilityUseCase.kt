package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.UserModel
import prefs.UserPreference
import javax.inject.Inject

/**
 * Who may see the member's profile, from the member's information on the server: 1, 2 or 0 (the
 * three options of the settings page), and the server's note on it.
 */
class ProfileVisibilityUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<ProfileVisibilityUseCase.Status, UseCase.None>() {

    /** visibility is null when the member never chose. */
    class Status(val explainText: String?, val visibility: Int?)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: None): UseCaseResult<Failure, Status> =
        executeSafely(api.userInfo(userPref.userId()), {
            val user = it.data as UserModel
            Status(user.profileVisibilityExplain, user.profileVisibility)
        }, BaseResponse()) as UseCaseResult<Failure, Status>
}
