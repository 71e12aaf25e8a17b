package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import javax.inject.Inject

/**
 * The star amounts a member can send to another: the sizes of the star packs on sale.
 */
class GetStarItemsUseCase @Inject constructor(private val api: RenewApi) :
    UseCase<List<Int>, GetStarItemsUseCase.Params>() {

    /** userId: the member the stars go to. */
    class Params(val userId: String)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, List<Int>> =
        executeSafely(api.starProducts(), { response -> response.data.orEmpty().map { it.star } }, BaseResponse())
            as UseCaseResult<Failure, List<Int>>
}
