/*
 * Backs the home screen and category list screens by running use cases with result callbacks and
 * folding each result either into handleFailure or into a LiveData field that views observe. The
 * class serves as both HomeView and CategoryView, and each getter returns the same instance.
 * Category paging depends on loadRenewHome having already filled categoryList. Paging edits the
 * ProfileQuickMessage held inside that list in place, then signals isMoreReady rather than posting
 * the list again.
 */
package app.member

import androidx.lifecycle.LiveData
import com.weltalio.model.MyData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.category.MemberCategoryMore
import com.weltalio.model.category.MemberCategoryUser
import com.weltalio.model.home.ProfileQuickMessage
import com.weltalio.model.home.RenewHome
import com.weltalio.model.response.More
import prefs.AppPreference
import prefs.UserPreference
import o8.AnalyticsEvent
import model.CertStatus
import app.error.ApiException
import usecase.CertProcessStatus
import usecase.UseCase
import usecase.FreePassTracker
import usecase.GetMyProfileUseCase
import usecase.MoreProfileListUseCase
import usecase.PinExchangeUrl
import usecase.RenewHomeUseCase

class HomeViewModel(private val renewHomeUseCase: RenewHomeUseCase, private val freePassTracking: FreePassTracker, private val purchaseMoreProfileUseCase: MoreProfileListUseCase, private val userPref: UserPreference, private val appPref: AppPreference, private val certProcessStatusUseCase: CertProcessStatus, private val pinExchangeUrlUseCase: PinExchangeUrl, private val myProfileUseCase: GetMyProfileUseCase) : BaseViewModel(), HomeView, CategoryView {
    private val categoryList = MutableLiveData<List<RenewHome>>()
    private val isMoreReady = MutableLiveData<Boolean>()
    private val moreData = MutableLiveData<More>()
    private val title = MutableLiveData<String>()
    private val reject = MutableLiveData<Pair<String?, String?>>()
    private val processing = MutableLiveData<Unit>()
    private val confirm = MutableLiveData<Unit>()
    private val retryLiveData = MutableLiveData<Unit>()
    /**
     * Each Pair holds a has-event flag and that event's payload, both copied from the profile
     * result.
     */
    private val missionEventLiveData = MutableLiveData<Pair<Boolean, MyData.Event?>>()
    private val checkInEventLiveData = MutableLiveData<Pair<Boolean, String?>>()
    /**
     * Also fired from fetchCategoryMore when the server reports that more stars are needed, so
     * observers of this stream see that case apart from generic failures.
     */
    override fun retry() {
        retryLiveData.value = Unit
    }
    override fun observeRetry(): LiveData<Unit> = retryLiveData
    override fun observeMission(): LiveData<Pair<Boolean, MyData.Event?>> = missionEventLiveData
    override fun observeCheckIn(): LiveData<Pair<Boolean, String?>> = checkInEventLiveData
    override fun checkCertProcess() {
        // Each status sets a different LiveData. Only NONE starts a second request, and that
        // request's string result becomes the title.
        certProcessStatusUseCase.execute(UseCase.None()) {
            it.fold({ err -> handleFailure(err) }) { data ->
                when (data.status) {
                    CertStatus.REJECT -> reject.value = Pair(data.rejectReason, data.rejectMessage)
                    CertStatus.CONFIRM -> confirm.value = Unit
                    CertStatus.PROCESSING -> processing.value = Unit
                    CertStatus.NONE -> pinExchangeUrlUseCase.execute(UseCase.None()) { result -> result.fold({ err -> handleFailure(err) }) { title.value = it } }
                }
            }
        }
    }

    override fun observeProcessing(): LiveData<Unit> = processing
    override fun observeConfirm(): LiveData<Unit> = confirm
    override fun observeTitle(): LiveData<String> = title
    override fun observeMoreData(): LiveData<More> = moreData

    fun getHomeView(): HomeView {
        return this
    }

    fun getCategoryView(): CategoryView {
        return this
    }


    override fun observeReject(): LiveData<Pair<String?, String?>> = reject

    override fun observeCategories(): LiveData<List<RenewHome>> = categoryList

    override fun loadRenewHome(code: String?, limit: Int?) {
        // The category and profile requests are started one after the other without being chained.
        // Each one reports its own failure through handleFailure.
        renewHomeUseCase.execute(RenewHomeUseCase.RenewHomeParams(code, limit)) { result ->
            result.fold(
                {
                    handleFailure(it)
                                                                                                                        },
                {
                    categoryList.value = it
                }
            )
        }
        myProfileUseCase.execute(GetMyProfileUseCase.MyProfileParams(true)) { result ->
            result.fold({ handleFailure(it) }, {
                missionEventLiveData.value = Pair(it.hasMissionEvent, it.missionEvent)
                checkInEventLiveData.value = Pair(it.hasCheckInEvent, it.checkInEvent)
            })
        }
    }

    override fun loadCategoryMore(data: More, categoryCode: String, categorySubCode: String) {
        // When the user's free-pass feature list includes this event's name, the load is tracked
        // and fetched, then the method returns before the star-member check.
        userPref.myData()?.canUseFreePassFeature?.let { featureList ->
            if (featureList.contains(AnalyticsEvent.CategoryListMoreLoad.eventName)) {
                freePassTracking.execute(FreePassTracker.FreePassTrackingParams(AnalyticsEvent.CategoryListMoreLoad.eventName, "", categoryCode, categorySubCode))
                fetchCategoryMore(data, categoryCode, categorySubCode)
                return
            }
        }
        // Star members get the passed More echoed back on moreData without a fetch. Everyone else
        // fetches directly.
        if (appPref.isStarMember()) moreData.value = (data) else fetchCategoryMore(data, categoryCode, categorySubCode)
    }

    /**
     * Fetches unconditionally, skipping both the free-pass and star-member checks.
     */
    override fun loadMoreCategories(data: More, categoryCode: String, categorySubCode: String) = fetchCategoryMore(data, categoryCode, categorySubCode)

    private fun fetchCategoryMore(more: More, categoryCode: String, categorySubCode: String) {
        // The paging offset comes from more.next_offset of the More passed in.
        purchaseMoreProfileUseCase.execute(MoreProfileListUseCase.MoreProfileParams(categoryCode, categorySubCode, more.next_offset, "")) { result ->
            result.fold(
                {
                    if (it is ApiException.NeedMoreStarException) retry()
                    else handleFailure(it)
                                                                                                                        },
                { categoryListData ->
                    categoryList.value?.let {
                        val quickMsg =
                            it.first { m -> m is ProfileQuickMessage } as ProfileQuickMessage
                        val list = quickMsg.list.toMutableList()
                        // Only user entries with a non-null user are appended. For example, 3
                        // existing users plus a page of 2 such entries and 1 MemberCategoryMore
                        // gives 5 users, and more is taken from that MemberCategoryMore.
                        categoryListData.forEach {
                            if (it is MemberCategoryUser && it.user != null) {
                                list.add(it.user!!)
                            }
                        }
                        quickMsg.list = list
                        // With no MemberCategoryMore in the page, more becomes null.
                        quickMsg.more = categoryListData.filterIsInstance<MemberCategoryMore>().firstOrNull()?.more
                        // categoryList is not set again after the in-place edit, so its observers
                        // are not notified; this value, set to true after every page, is the only
                        // signal.
                        isMoreReady.value = true
                    }
                }
            )
        }
    }

    override fun observeMoreReady(): LiveData<Boolean> = isMoreReady

}
