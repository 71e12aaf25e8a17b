package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.UserModel
import prefs.UserPreference
import session.AppSession
import javax.inject.Inject

/** The signed-in member's own information from the server, kept in the session. */
class GetMyProfileUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<UserModel, GetMyProfileUseCase.MyProfileParams>() {

    /** With refresh false, the session's copy is used when it has one. */
    data class MyProfileParams(val refresh: Boolean)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: MyProfileParams): UseCaseResult<Failure, UserModel> {
        val kept = AppSession.getInstance().currentUser
        if (!params.refresh && kept.userId != null) return UseCaseResult.Success(kept)
        val result = executeSafely(api.userInfo(userPref.userId()), { it.data as UserModel }, BaseResponse())
            as UseCaseResult<Failure, UserModel>
        if (result is UseCaseResult.Success) AppSession.getInstance().currentUser = result.value
        return result
    }
}
