package app.member

import androidx.lifecycle.LiveData
import com.weltalio.model.response.ProfileBoostingResponse

/** What the recommended-member screens observe: the member shown, and the greeted member's nickname. */
interface ProfileBoostingNavigatorAlt {
    fun getData(): LiveData<ProfileBoostingResponse>
    fun getNickname(): LiveData<String>
}
