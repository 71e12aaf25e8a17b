package app.member

import androidx.lifecycle.LiveData
import com.weltalio.model.Gift

/** What the gift dialog asks of its view model. */
interface GiftInputs {
    fun loadGiftsAndProfile(channelId: String, targetId: String)
    fun confirmGift()
}

/** What the gift dialog shows from its view model. */
interface GiftOutputs {
    fun giftList(): LiveData<List<Gift>>
    fun complete(): LiveData<Gift?>
    fun pinLiveData(): LiveData<Int>
    fun sentStatus(): LiveData<Boolean>
}
