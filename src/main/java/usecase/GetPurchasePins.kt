package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.PurchasePin
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import javax.inject.Inject

/**
 * The pin packages on sale, and whether the member may buy them.
 */
class GetPurchasePins @Inject constructor(private val api: RenewApi) :
    UseCase<GetPurchasePins.PurchasePins, GetPurchasePins.Params>() {

    /** inItemStore: asked by the item store rather than the pin sheet. */
    data class Params(val inItemStore: Boolean)

    class PurchasePins(val pins: List<PurchasePin> = emptyList(), val purchasable: Boolean = false)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, PurchasePins> =
        executeSafely(api.purchasePins(params.inItemStore), { it.data ?: PurchasePins() }, BaseResponse())
            as UseCaseResult<Failure, PurchasePins>
}
