/*
 * Holds observable state for a home screen, with use cases injected for home data, categories and
 * notices. Each of those three areas has a value stream plus separate loading and error streams.
 * Every stream is a private MutableLiveData paired with a LiveData field that refers to the same
 * object. Writes therefore go through the mutable field, while observers read that same instance
 * through the read-only type.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import home.HomeCategoryUseCase
import home.HomeDataUseCase
import home.NoticeDataUseCase

class HomeViewModel2(
    private val getHomeData: HomeDataUseCase,
    private val getHomeCategory: HomeCategoryUseCase,
    private val getNoticeData: NoticeDataUseCase

) : BaseViewModel(), HomeViewModel, NoticeViewModel {

    /**
     * Self-reference typed as HomeViewModel, so code holding this field sees only that interface's
     * members; the next field does the same for NoticeViewModel.
     */
    private val homeViewModel: HomeViewModel = this

    private val noticeViewModel: NoticeViewModel = this

    private val homeLiveData: MutableLiveData<MainHomeVal> =
        MutableLiveData()

    /**
     * Category values are string pairs held in an ArrayList.
     */
    private val categoryLiveData: MutableLiveData<ArrayList<Pair<String,String>>> =
        MutableLiveData()

    private val noticeLiveData: MutableLiveData<List<NoticeMenuVal>> = MutableLiveData()

    /**
     * Loading and error streams are typed Any, so an emission signals an event without a fixed
     * payload type.
     */
    private val homeLoadingLiveData: MutableLiveData<Any> = MutableLiveData()

    private val homeErrorLiveData: MutableLiveData<Any> = MutableLiveData()

    private val categoryErrorLiveData: MutableLiveData<Any> = MutableLiveData()

    private val noticeErrorLiveData: MutableLiveData<Any> = MutableLiveData()

    private val noticeLoadingLiveData: MutableLiveData<Any> = MutableLiveData()

    private val categoryLoadingLiveData: MutableLiveData<Any> = MutableLiveData()

    private val homeState: LiveData<MainHomeVal> = homeLiveData

    private val categoryState: LiveData<ArrayList<Pair<String,String>>> = categoryLiveData

    private val noticeState: LiveData<List<NoticeMenuVal>> = noticeLiveData

    private val homeLoadingState: LiveData<Any> = homeLoadingLiveData

    /**
     * These state fields are var, unlike the ones above, so each can be pointed at a different
     * LiveData than the one it starts with.
     */
    private var homeErrorState: LiveData<Any> = homeErrorLiveData

    private var categoryLoadingState: LiveData<Any> = categoryLoadingLiveData

    private var categoryErrorState: LiveData<Any> = categoryErrorLiveData

    private var noticeErrorState: LiveData<Any> = noticeErrorLiveData

    private var noticeLoadingState: LiveData<Any> = noticeLoadingLiveData
}
