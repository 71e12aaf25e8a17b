package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import session.AppSession
import javax.inject.Inject

/**
 * Makes an uploaded image the member's main profile photo, on the server and in the session's
 * member (the own profile checks it against the default picture).
 */
class ChangeProfileMainImage @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, ChangeProfileMainImage.Params>() {

    data class Params(val url: String)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, String> {
        val result = executeSafely(api.updateUserInfo(userPref.userId(), hashMapOf<String, Any>("imageUrl" to params.url)),
            { it.data as String }, BaseResponse()) as UseCaseResult<Failure, String>
        if (result is UseCaseResult.Success) AppSession.getInstance().currentUser.imageUrl = params.url
        return result
    }
}
