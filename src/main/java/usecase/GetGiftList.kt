/*
 * The gift list endpoint is called with the room and target ids, and the response data list is
 * returned.
 */
package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.Gift
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import javax.inject.Inject

/**
 * The gifts a member can send to targetId in the room channelId.
 */
class GetGiftList @Inject constructor(private val api: RenewApi) : UseCase<List<Gift>, GetGiftList.GiftListParams>() {

    data class GiftListParams(val channelId: String, val targetId: String)

    /**
     * Null data becomes an empty list, so a room with no gifts still succeeds; the cast only
     * narrows the result type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(params: GiftListParams): UseCaseResult<Failure, List<Gift>> =
        executeSafely(api.giftList(params.channelId, params.targetId), { it.data ?: emptyList() }, BaseResponse())
            as UseCaseResult<Failure, List<Gift>>
}
