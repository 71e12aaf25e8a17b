/*
 * Runs the detailed member search against RenewApi and turns each result row into a UserSearch.
 * Impl.run flattens the request into a field map and sends it with the signed-in user's id from
 * UserPreference. It maps the body's data array through rows(), and refusals() is applied to the
 * result. search() hands the same request to UseCase.execute together with the callback.
 */
package app.usecase

import app.error.refusals
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.search.SearchMore
import com.weltalio.model.search.SearchUser
import com.weltalio.model.search.UserSearch
import com.weltalio.network.endpoint.RenewApi
import com.weltalio.network.service.IlrangService
import prefs.UserPreference
import usecase.UseCase
import usecase.UseCaseResult
import app.usecase.FilteredUserSearchUseCase.FilteredUserSearchResponse

/**
 * The detailed search of members: one country, an age group (a decade, 20 = 20 to 29), styles, and
 * the pins the page costs; continueFrom and searchTime name the page after the first.
 */
interface FilteredUserSearch {

    data class FilteredUserSearchRequest(
        val nationCode: String,
        val ageGroup: Int,
        val searchStyle: List<String>,
        val pinCost: Int,
        val continueFrom: Int,
        val searchTime: String?
    )

    fun search(request: FilteredUserSearchRequest, onResult: (UseCaseResult<Failure, FilteredUserSearchResponse>) -> Unit)

    class Impl(
        private val renewService: RenewApi,
        @Suppress("unused") private val ilrangService: IlrangService,
        private val localSource: UserPreference
    ) : UseCase<FilteredUserSearchResponse, FilteredUserSearchRequest>(), FilteredUserSearch {

        override fun run(params: FilteredUserSearchRequest): UseCaseResult<Failure, FilteredUserSearchResponse> {
            // Styles are joined with commas, so ["a", "b"] becomes "a,b". A null searchTime, as
            // the first page passes, is sent as an empty string.
            val fields = hashMapOf<String, Any>(
                "nationCode" to params.nationCode,
                "ageGroup" to params.ageGroup,
                "style" to params.searchStyle.joinToString(","),
                "pinCost" to params.pinCost,
                "continueFrom" to params.continueFrom,
                "searchTime" to (params.searchTime ?: "")
            )
            // The mapper requires the body's data to be non-null and reads it as the array of
            // rows.
            return executeSafely(renewService.filteredSearch(localSource.userId(), fields), { body ->
                FilteredUserSearchResponse(rows(body.data!!))
            }, BaseResponse()).refusals()
        }

        override fun search(request: FilteredUserSearchRequest, onResult: (UseCaseResult<Failure, FilteredUserSearchResponse>) -> Unit) =
            execute(request, onResult)
    }

    companion object {
        private val gson = Gson()

        /**
         * A row whose "type" is "more" becomes a SearchMore. Every other row, including one with
         * no "type" field, becomes a SearchUser. The order of the rows is kept.
         */
        fun rows(array: JsonArray): List<UserSearch> = array.map {
            val row = it.asJsonObject
            if (row.get("type")?.asString == "more") gson.fromJson(row, SearchMore::class.java)
            else gson.fromJson(row, SearchUser::class.java)
        }
    }
}
