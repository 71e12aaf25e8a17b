package usecase

import block.BlockManager
import com.weltalio.exception.Failure
import constants.RefreshTarget
import kr.co.weltalio.amasia.network.NetworkEvent
import org.greenrobot.eventbus.EventBus
import prefs.AppPreference
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.BlockModel
import session.AppSession
import javax.inject.Inject

/**
 * Blocks a member for the signed-in member; the type says where the block was made and goes to the
 * server as the entry (NONE sends none). A block that succeeds is kept in BlockManager, and the home
 * feed is told to reload without the member.
 */
class BlockUseCase @Inject constructor(private val api: RenewApi) : UseCase<BlockModel, BlockUseCase.BlockRequest>() {

    enum class BlockType(val entry: String?) {
        NONE(null),
        채팅("chat"),
        프로필_이미지("profile_image"),
        프로필_배경("profile_background"),
        내_목록("my_list")
    }

    data class BlockRequest(val id: String, val type: BlockType)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: BlockRequest): UseCaseResult<Failure, BlockModel> {
        val me = AppSession.getInstance().currentUser
        val gender = me.gender.name
        val call = params.type.entry?.let { api.addBlock(me.userId, params.id, gender, it) }
            ?: api.addBlock(me.userId, params.id, gender)
        val result = executeSafely(call, { it.data ?: BlockModel() }, BaseResponse()) as UseCaseResult<Failure, BlockModel>
        if (result is UseCaseResult.Success) {
            BlockManager.getInstance().setBlocked(params.id, true)
            AppPreference.refreshFlag = true
            EventBus.getDefault().post(NetworkEvent(RefreshTarget.HOME))
        }
        return result
    }
}
