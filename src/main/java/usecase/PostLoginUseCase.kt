package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.Gender
import kr.co.weltalio.amasia.util.SHA256
import prefs.UserPreference
import session.AppSession
import javax.inject.Inject

/**
 * Signs in with an ID and password (NORMAL), or again with the stored session (SOFT), and keeps the
 * session in UserPreference and AppSession.
 */
class PostLoginUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<UserModel, PostLoginUseCase.Params>() {

    enum class LoginType { NORMAL, SOFT }

    data class Params(val id: String, val password: String, val type: LoginType)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, UserModel> {
        val call = if (params.type == LoginType.SOFT) {
            api.userInfo(userPref.userId())
        } else {
            api.login(JsonRequestBuilder().apply {
                put("userId", params.id)
                put("password", params.password)
            }.toRequestBody())
        }
        val result = executeSafely(call, { it.data as UserModel }, BaseResponse()) as UseCaseResult<Failure, UserModel>
        if (result is UseCaseResult.Success) {
            val user = result.value
            val token = if (params.type == LoginType.SOFT) userPref.accessToken else user.token
            userPref.saveSession(token, user.userId, user.nickname, user.gender == Gender.FEMALE)
            AppSession.getInstance().currentUser = user
            // The account screens check the password against this hash before changing the email or password.
            if (params.type == LoginType.NORMAL) AmasiaPreferences.getInstance().setString("userPwd", SHA256.createSH256(params.password))
        }
        return result
    }
}
