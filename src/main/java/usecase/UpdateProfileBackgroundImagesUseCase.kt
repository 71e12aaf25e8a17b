package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import org.json.JSONArray
import prefs.UserPreference
import javax.inject.Inject

/**
 * Replaces the member's background photos with the given uploaded URLs, in order (the first is
 * the main one). A null list clears them.
 */
class UpdateProfileBackgroundImagesUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<UserModel, UpdateProfileBackgroundImagesUseCase.Params>() {

    data class Params(val bgImageList: List<String>?)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, UserModel> {
        val body = JsonRequestBuilder()
        body.put("bgImages", JSONArray(params.bgImageList ?: emptyList<String>()).toString())
        body.put("bgVideo", "")
        return executeSafely(api.updateUserInfo(userPref.userId(), body.toRequestBody()), { it.data as UserModel }, BaseResponse())
            as UseCaseResult<Failure, UserModel>
    }
}
