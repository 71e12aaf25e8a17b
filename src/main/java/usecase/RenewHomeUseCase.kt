package usecase

import app.error.refusals
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.weltalio.exception.Failure
import com.weltalio.model.home.HomeBanners
import com.weltalio.model.home.HomeBoosting
import com.weltalio.model.home.HomeCategory
import com.weltalio.model.home.HomeNotice
import com.weltalio.model.home.ProfileQuickMessage
import com.weltalio.model.home.RenewHome
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/**
 * The home feed's sections for a category code (null for the default); a pin-priced category is
 * opened by paying its pins (limit).
 */
class RenewHomeUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<List<RenewHome>, RenewHomeUseCase.RenewHomeParams>() {

    data class RenewHomeParams(val code: String?, val limit: Int?)

    override fun run(params: RenewHomeParams): UseCaseResult<Failure, List<RenewHome>> =
        executeSafely(api.renewHome(userPref.userId(), params.code, params.limit), { body ->
            body.data!!.map { section(it.asJsonObject) }
        }, BaseResponse()).refusals()

    companion object {
        private val gson = Gson()

        /**
         * One section by its "type": the quick-message row, the category buttons, the notice popup,
         * the event banners, a recommended member, or a category.
         */
        fun section(json: JsonObject): RenewHome = when (json.get("type")?.asString) {
            "quickMessage" -> gson.fromJson(json, ProfileQuickMessage::class.java)
            "categories" -> gson.fromJson(json, HomeCategory::class.java)
            "noticePopup" -> gson.fromJson(json, HomeNotice::class.java)
            "banners" -> gson.fromJson(json, HomeBanners::class.java)
            "boosting" -> gson.fromJson(json, HomeBoosting::class.java)
            else -> gson.fromJson(json, RenewHome::class.java)
        }
    }
}
