package v9

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.UserModel
import prefs.UserPreference
import session.AppSession
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * The signed-in member's profile from the server, kept in AppSession. Written by the chat area with
 * the members its callers use (the my-info area owns it).
 */
class GetMyProfileUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<UserModel, GetMyProfileUseCase.MyProfileParams>() {

    /** refresh false answers with the session's profile when one is kept. */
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
