package app.usecase

import app.error.refusals
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.SearchInfoResponse
import com.weltalio.network.endpoint.RenewApi
import usecase.UseCase
import usecase.UseCaseResult

/** The choices of the detailed search: countries, styles, how many styles, and the pins per style. */
class UserSearchConditions(private val api: RenewApi) : UseCase<SearchInfoResponse, UseCase.None>() {

    override fun run(params: None): UseCaseResult<Failure, SearchInfoResponse> =
        executeSafely(api.searchConditions(), { it.data!! }, BaseResponse()).refusals()
}
