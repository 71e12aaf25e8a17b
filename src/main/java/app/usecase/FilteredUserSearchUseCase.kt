package app.usecase

import com.weltalio.exception.Failure
import com.weltalio.model.search.UserSearch
import java.io.Serializable
import usecase.UseCase
import usecase.UseCaseResult

/**
 * The first page of a detailed search: nationalCode, the age group the screen calls pageSize,
 * the style codes, and the pins the search costs.
 */
class FilteredUserSearchUseCase(
    private val filteredUserSearch: FilteredUserSearch.Impl
) : UseCase<FilteredUserSearchUseCase.FilteredUserSearchResponse, FilteredUserSearchUseCase.Params>() {

    data class Params(val nationalCode: String, val pageSize: Int, val styleCodes: List<String>, val pin: Int)

    override fun run(params: Params): UseCaseResult<Failure, FilteredUserSearchResponse> =
        filteredUserSearch.run(
            FilteredUserSearch.FilteredUserSearchRequest(params.nationalCode, params.pageSize, params.styleCodes, params.pin, 0, null)
        )

    /** One page of results: members, then a "more" row (SearchMore) while members are left. */
    class FilteredUserSearchResponse(private val items: List<UserSearch>) : Serializable {
        fun items(): List<UserSearch> = items
    }
}
