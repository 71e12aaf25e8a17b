/*
 * Picks the signup endpoint by locale and runs it. On success it stores the returned user's token,
 * id, nickname and female flag, makes that user the session's current user, and keeps a hash of
 * the password. A failure is returned untouched, and nothing is stored.
 */
package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.util.AmasiaPreferences
import kr.co.weltalio.amasia.util.Gender
import kr.co.weltalio.amasia.util.SHA256
import prefs.UserPreference
import session.AppSession

/**
 * Creates the account (Korean members through signup, the others through signup_v2) and keeps the
 * new member's session, as a login does. The result is the new member's gender.
 */
class PostSignupUseCase(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<Gender, PostSignupUseCase.Params>() {

    data class Params(val signupUserModel: SignupUserModel, val isKrLocale: Boolean)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, Gender> {
        val call = if (params.isKrLocale) api.userSignup(params.signupUserModel) else api.worldUserSignup(params.signupUserModel)
        val result = executeSafely(call, { it.data as UserModel }, BaseResponse()) as UseCaseResult<Failure, UserModel>
        /**
         * Storage happens only on success, so a failed signup leaves the earlier session in place.
         */
        return when (result) {
            is UseCaseResult.Failure -> result
            is UseCaseResult.Success -> {
                val user = result.value
                userPref.saveSession(user.token, user.userId, user.nickname, user.gender == Gender.FEMALE)
                AppSession.getInstance().currentUser = user
                // A null password skips the hash, so this signup leaves any stored userPwd hash as
                // it was.
                params.signupUserModel.password?.let { AmasiaPreferences.getInstance().setString("userPwd", SHA256.createSH256(it)) }
                UseCaseResult.Success(user.gender)
            }
        }
    }
}
