/*
 * Blocks a member in two chained asynchronous steps. The entry kind is first mapped to a block
 * type, then the room-join use case runs, and the block use case runs only if that succeeds. When
 * the block succeeds, the nickname is published to a LiveData that the screen observes. A failure
 * in either step goes to handleFailure and leaves that LiveData unchanged.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.ImageOwner as BlockEntry
import usecase.BlockUseCase
import usecase.OpenChatRoomUseCase as ChatRoomJoinUseCase

class BlockUserViewModel(
    private val postBlockUser: BlockUseCase,
    private val chatRoomJoin: ChatRoomJoinUseCase
) : BaseViewModel(), BlockNavigator, BlockNavigatorAlt {

    /**
     * The view model acts as its own navigator; these fields only expose it under each interface
     * type.
     */
    private val blockNavigator: BlockNavigator = this
    private val blockNavigatorAlt: BlockNavigatorAlt = this

    /**
     * Holds the nickname of the last blocked member and is exposed read-only through
     * blockResultHandler.
     */
    private val blocked = MutableLiveData<String>()
    private val blockResultHandler: LiveData<String> = blocked

    fun getNavigator(): BlockNavigator = blockNavigator
    override fun getBlockResultLive(): LiveData<String> = blockResultHandler
    fun getNavigatorAlt(): BlockNavigatorAlt = blockNavigatorAlt

    override fun blockUser(id: String, nickname: String, position: Int, entry: BlockEntry) {
        val block = when (entry) {
            BlockEntry.CHAT -> BlockUseCase.BlockType.채팅
            // MINE maps to NONE, while the other three entries each map to their own block type.
            BlockEntry.MINE -> BlockUseCase.BlockType.NONE
            BlockEntry.PROFILE_MAIN -> BlockUseCase.BlockType.프로필_이미지
            BlockEntry.PROFILE_BACKGROUND -> BlockUseCase.BlockType.프로필_배경
        }
        // Join the chat room first, then block the user once that succeeds
        chatRoomJoin.execute(ChatRoomJoinUseCase.Params("", id, 0)) {
            it.fold(::handleFailure) {
                postBlockUser.execute(BlockUseCase.BlockRequest(id, block)) {
                    it.fold(::handleFailure) {
                        // The nickname is assigned with setValue, which LiveData allows only on
                        // the main thread.
                        this.blocked.value = nickname
                    }
                }
            }
        }
    }
}
