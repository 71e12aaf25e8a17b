/*
 * Fetches one page of a category's members for the signed-in user and turns each JSON element of
 * the response into a typed row, choosing the row class from its "type" field. The result then
 * passes through refusals() before it is returned.
 */
package usecase

import app.error.refusals
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.weltalio.exception.Failure
import com.weltalio.model.category.MemberCategory
import com.weltalio.model.category.MemberCategoryMore
import com.weltalio.model.category.MemberCategoryUser
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** The next page of a category's members, ending with a "more" row while pages are left. */
class MoreProfileListUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<List<MemberCategory>, MoreProfileListUseCase.MoreProfileParams>() {

    /**
     * offset picks the page; searchTime may be null and is passed to moreProfiles unchanged.
     */
    data class MoreProfileParams(val code: String, val subCode: String, val offset: Int, val searchTime: String?)

    override fun run(params: MoreProfileParams): UseCaseResult<Failure, List<MemberCategory>> =
        executeSafely(api.moreProfiles(userPref.userId(), params.code, params.subCode, params.offset, params.searchTime), { body ->
            body.data!!.map { row(it.asJsonObject) }
        }, BaseResponse()).refusals()

    companion object {
        // A single Gson is shared by every row() call, so row() also works without a use case
        // instance.
        private val gson = Gson()

        /** A member row, or the "more" row (type "more"). */
        fun row(json: JsonObject): MemberCategory =
            if (json.get("type")?.asString == "more") gson.fromJson(json, MemberCategoryMore::class.java)
            else gson.fromJson(json, MemberCategoryUser::class.java)
    }
}
