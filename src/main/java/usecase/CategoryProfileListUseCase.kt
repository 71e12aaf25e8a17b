/*
 * The category endpoint is called with the stored user id and the params, and the JSON data
 * becomes a CategoryList. The title is read as a string, each member row is built by
 * MoreProfileListUseCase.row, and each tab is read by Gson. The result then passes through
 * refusals().
 */
package usecase

import app.error.refusals
import com.google.gson.Gson
import com.weltalio.exception.Failure
import com.weltalio.model.category.CategoryTab
import com.weltalio.model.category.MemberCategory
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import javax.inject.Inject

/** One category's first page of members, with its title and sub-category tabs. */
class CategoryProfileListUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<CategoryProfileListUseCase.CategoryList, CategoryProfileListUseCase.CategoryListParams>() {

    /**
     * title, code and subCode go to the server exactly as given.
     */
    data class CategoryListParams(val title: String, val code: String, val subCode: String)

    class CategoryList(private val title: String, private val members: List<MemberCategory>, private val subCategories: List<CategoryTab>) {
        fun title() = title
        fun members() = members
        fun subCategories() = subCategories
    }

    override fun run(params: CategoryListParams): UseCaseResult<Failure, CategoryList> =
        executeSafely(api.categoryProfiles(userPref.userId(), params.title, params.code, params.subCode), { body ->
            val data = body.data!!
            // Missing data, or a missing title, members or subCategories field, throws inside the
            // mapping lambda handed to executeSafely.
            CategoryList(
                data.get("title").asString,
                data.getAsJsonArray("members").map { MoreProfileListUseCase.row(it.asJsonObject) },
                data.getAsJsonArray("subCategories").map { gson.fromJson(it, CategoryTab::class.java) }
            )
        }, BaseResponse()).refusals()

    private companion object {
        // One Gson serves every instance for reading the tabs.
        val gson = Gson()
    }
}
