/*
 * Builds a receipt request from the session user's id, the product id and the purchase token, and
 * sends it for verification. It returns the server's receipt, or an empty VerifyReceipt when the
 * response has no data.
 */
package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.VerifyOneStoreRequestV7
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.VerifyReceipt
import session.AppSession
import javax.inject.Inject

/**
 * Has the server check a paid store purchase; the server adds the pins and answers the new balance.
 */
class VerifyPurchaseUseCase @Inject constructor(private val api: RenewApi) :
    UseCase<VerifyReceipt, VerifyPurchaseUseCase.Params>() {

    /**
     * Both values go into the request unchanged.
     */
    data class Params(val productId: String, val purchaseToken: String)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, VerifyReceipt> {
        val request = VerifyOneStoreRequestV7(AppSession.getInstance().currentUser.userId, params.productId, params.purchaseToken)
        return executeSafely(api.verifyOneStoreReceiptV7(request), { it.data ?: VerifyReceipt() }, BaseResponse())
            as UseCaseResult<Failure, VerifyReceipt>
    }
}
