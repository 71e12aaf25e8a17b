/*
 * Fetches the star products from the server and returns them, or an empty list when the response
 * has no data.
 */
package v9

import com.weltalio.exception.Failure
import com.weltalio.model.PurchaseStar
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * Loads what the payment screens sell: the star packs priced in pins.
 */
class PaymentPresenter @Inject constructor(private val api: RenewApi) :
    UseCase<List<PurchaseStar>, UseCaseParams.StarListRequest>() {

    /**
     * load goes through execute, so run happens on the IO dispatcher and onResult is called on the
     * main thread.
     */
    fun load(request: UseCaseParams.StarListRequest, onResult: (UseCaseResult<Failure, List<PurchaseStar>>) -> Unit) =
        execute(request, onResult)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: UseCaseParams.StarListRequest): UseCaseResult<Failure, List<PurchaseStar>> =
        executeSafely(api.starProducts(), { it.data ?: emptyList() }, BaseResponse()) as UseCaseResult<Failure, List<PurchaseStar>>
}
