/*
 * Drives a gift picker. loadGiftsAndProfile fills the gift list and the member's pin count, and
 * any failure goes to the shared failure stream. Selecting a gift records it and raises
 * sentStatus, and confirmGift then publishes that selection through complete. The view model
 * serves as both its own inputs and outputs.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.Gift
import adapter.GiftAdapter.GiftSelectListener
import usecase.GetGiftList
import usecase.GetGiftList.GiftListParams
import usecase.GetMyProfileUseCase
import usecase.GetMyProfileUseCase.MyProfileParams

class GiftViewModel(private val getGiftList: GetGiftList, private val getMyProfile: GetMyProfileUseCase) :
    BaseViewModel(), GiftInputs, GiftOutputs, GiftSelectListener {
    private var selectedGift: Gift? = null

    private val input: GiftInputs = this
    private val output: GiftOutputs = this

    override fun onCleared() {
        // These are setValue calls, so onCleared must run on the main thread; any observer still
        // attached receives null.
        gifts.value = null
        complete.value = null
        sentStatus.value = null
        selectedGift = null
    }

    /**
     * The two requests are not chained, so each result or failure is handled on its own.
     */
    override fun loadGiftsAndProfile(channelId: String, targetId: String) {
        this.getGiftList.execute(GiftListParams(channelId, targetId)) { result ->
            result.fold(::handleFailure) {
                // This uses setValue, so the use case callback has to arrive on the main thread.
                gifts.value = it
            }
        }

        this.getMyProfile.execute(MyProfileParams(true)) { result ->
            result.fold(::handleFailure) {
                pin.value = it.pin
            }
        }
    }

    fun getInput(): GiftInputs {
        return input
    }

    fun getOutput(): GiftOutputs {
        return output
    }

    private val gifts: MutableLiveData<List<Gift>> = MutableLiveData()
    override fun giftList(): LiveData<List<Gift>> = gifts

    private val complete: MutableLiveData<Gift?> = MutableLiveData()
    override fun complete(): LiveData<Gift?> = complete

    /**
     * pin reads 0 until the profile request succeeds.
     */
    private val pin: MutableLiveData<Int> = MutableLiveData(0)
    override fun pinLiveData(): LiveData<Int> = pin

    private val sentStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    override fun sentStatus(): LiveData<Boolean> = sentStatus

    override fun confirmGift() {
        // This publishes null if confirmGift runs before any selectGift.
        this.complete.value = this.selectedGift
    }

    override fun selectGift(gift: Gift) {
        this.selectedGift = gift
        // Nothing here resets sentStatus to false, so a later selection only replaces
        // selectedGift.
        sentStatus.value = true
    }
}
