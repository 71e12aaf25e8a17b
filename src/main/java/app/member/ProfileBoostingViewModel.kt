/*
 * Drives a profile boosting screen through three LiveData streams. loadNext fetches data for an
 * optional cursor and publishes it through getData. checkBoosting submits an id; a success
 * publishes the returned string through getNickname. A NeedMoreStarException fires the refresh
 * event instead, and any other error goes to handleFailure.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.response.ProfileBoostingResponse
import app.error.ApiException
import usecase.ProfileBoostingCheckUseCase
import usecase.ProfileBoostingNextUseCase

class ProfileBoostingViewModel(
    private val profileBoostingNext: ProfileBoostingNextUseCase,
    private val profileBoostingCheck: ProfileBoostingCheckUseCase
) : BaseViewModel(), ProfileBoostingNavigator, ProfileBoostingNavigatorAlt {
    private val navigator: ProfileBoostingNavigator = this
    private val navigatorAlt: ProfileBoostingNavigatorAlt = this
    /**
     * Keeps only the latest result, because each successful loadNext replaces the previous value.
     */
    private val nextData = MutableLiveData<ProfileBoostingResponse>()
    private val boostingData: LiveData<ProfileBoostingResponse> = nextData

    private val boostingDone = MutableLiveData<String>()
    private val boostingDoneHandler: LiveData<String> = boostingDone

    private val refreshed = MutableLiveData<Unit>()
    private val onRefreshed: LiveData<Unit> = refreshed

    override fun getRefreshState(): LiveData<Unit> = onRefreshed

    override fun loadNext(cursor: String?) {
        // A null cursor is passed into the params unchanged.
        profileBoostingNext.execute(ProfileBoostingNextUseCase.Params(cursor)) {
            it.fold(::handleFailure) { data -> nextData.value = data }
        }
    }

    override fun checkBoosting(id: Int) {
        profileBoostingCheck.execute(ProfileBoostingCheckUseCase.Params(id)) {
            // The first lambda handles failures and the second handles the successful string.
            it.fold({ error ->
                when (error) {
                    is ApiException.NeedMoreStarException -> {
                        // Not having enough stars is not reported as an error here; it only fires
                        // the refresh event.
                        notifyRefreshed()
                    }
                    else -> handleFailure(error)
                }
            }, {
                boostingDone.value = it
            })
        }
    }

    fun getNavigator(): ProfileBoostingNavigator = navigator
    fun getNavigatorAlt(): ProfileBoostingNavigatorAlt = navigatorAlt

    fun notifyRefreshed() {
        // Unit carries no data, so observers react to each assignment even though the value never
        // changes.
        refreshed.value = Unit
    }

    override fun getData(): LiveData<ProfileBoostingResponse> = boostingData
    override fun getNickname(): LiveData<String> = boostingDoneHandler

}
