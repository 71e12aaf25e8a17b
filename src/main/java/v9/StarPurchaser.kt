package v9

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import failure.FailureType
import p8.ApiException
import session.AppSession
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * Buys stars with pins: the server takes the price in pins and adds the stars. A refusal for too
 * few pins comes back as NeedMoreStarException.
 */
class StarPurchaser @Inject constructor(private val api: RenewApi) :
    UseCase<Boolean, StarPurchaser.StarPurchaseRequest>() {

    data class StarPurchaseRequest(val totalStars: Int, val price: Int)

    fun purchase(request: StarPurchaseRequest, onResult: (UseCaseResult<Failure, Boolean>) -> Unit) =
        execute(request, onResult)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: StarPurchaseRequest): UseCaseResult<Failure, Boolean> {
        val fields = hashMapOf<String, Any>(
            "userId" to AppSession.getInstance().currentUser.userId,
            "star" to params.totalStars,
            "pin" to params.price
        )
        val result = executeSafely(api.purchaseStar(fields), { true }, BaseResponse()) as UseCaseResult<Failure, Boolean>
        if (result is UseCaseResult.Failure && result.error is FailureType.ServerError
            && (result.error as FailureType.ServerError).error.code == NOT_ENOUGH_PINS) {
            return UseCaseResult.Failure(ApiException.NeedMoreStarException())
        }
        return result
    }

    private companion object {
        /** The server's status for a balance too low. */
        const val NOT_ENOUGH_PINS = 402
    }
}
