package app.member

import androidx.lifecycle.LiveData
import model.ImageOwner

/** What a screen asks of BlockUserViewModel: block a member, made from the given entry. */
interface BlockNavigator {
    fun blockUser(id: String, nickname: String, position: Int, entry: ImageOwner)
}

/** What a screen observes of BlockUserViewModel: the blocked member's nickname. */
interface BlockNavigatorAlt {
    fun getBlockResultLive(): LiveData<String>
}
