package usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.MyData
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** The signed-in member's own profile; with keep, it is also kept in UserPreference. */
class GetMyProfileUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<MyData, GetMyProfileUseCase.MyProfileParams>() {

    data class MyProfileParams(val keep: Boolean)

    override fun run(params: MyProfileParams): UseCaseResult<Failure, MyData> {
        val result = executeSafely(api.myData(userPref.userId()), { it.data!! }, BaseResponse()).refusals<MyData>()
        if (params.keep && result is UseCaseResult.Success) userPref.saveMyData(result.value)
        return result
    }
}
