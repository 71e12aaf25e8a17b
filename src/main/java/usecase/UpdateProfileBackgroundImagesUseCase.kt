package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.network.JsonRequestBuilder
import org.json.JSONArray
import prefs.UserPreference

/**
 * Saves the member's background images (as the JSON array text "bgImages" takes); none saves an
 * empty list.
 */
class UpdateProfileBackgroundImagesUseCase(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<Unit, UpdateProfileBackgroundImagesUseCase.Params>() {

    data class Params(val images: List<String>?)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, Unit> {
        val body = JsonRequestBuilder().apply { put("bgImages", JSONArray(params.images ?: emptyList<String>()).toString()) }
        return executeSafely(api.updateUserInfo(userPref.userId(), body.toRequestBody()), { }, BaseResponse())
            as UseCaseResult<Failure, Unit>
    }
}
