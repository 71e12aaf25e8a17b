package v9

import block.BlockManager
import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.BlockModel
import prefs.UserPreference
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * Blocks a member; the block is kept in BlockManager too. Written by the chat area for its chat-list
 * menu with the members its callers use (the members area owns it).
 */
class BlockUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<BlockModel, BlockUseCase.BlockRequest>() {

    /** Where the block was made: sent as the path's entry segment (NONE sends none). */
    enum class BlockType(val entry: String?) { NONE(null), 채팅("chat") }

    data class BlockRequest(val userId: String, val type: BlockType)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: BlockRequest): UseCaseResult<Failure, BlockModel> {
        val gender = gender(userPref)
        val call = params.type.entry?.let { api.addBlock(userPref.userId(), params.userId, gender, it) }
            ?: api.addBlock(userPref.userId(), params.userId, gender)
        val result = executeSafely(call, { it.data as BlockModel }, BaseResponse()) as UseCaseResult<Failure, BlockModel>
        if (result is UseCaseResult.Success) BlockManager.getInstance().setBlocked(params.userId, true)
        return result
    }
}
