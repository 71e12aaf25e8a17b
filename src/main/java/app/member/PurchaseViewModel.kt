package app.member

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.Banner
import com.weltalio.model.PurchasePin
import com.weltalio.ui.activity.BaseActivity
import billing.PurchaseEntryPoint
import billing.PurchaseTracker
import billing.PurchaseTracker.PurchaseListener
import adapter.BannerAdapter.BannerListener
import adapter.StoreAdapter.ResumeListener
import store.PurchaseSource
import usecase.GetMyProfileUseCase
import usecase.GetMyProfileUseCase.MyProfileParams
import usecase.GetPurchasePins
import usecase.GetPurchasePins.PurchasePinsParams

class PurchaseViewModel(private val getMyProfile: GetMyProfileUseCase, private val getPurchasePins: GetPurchasePins) :
    BaseViewModel(), PurchaseInputs, PurchaseOutputs, BannerListener,
    PurchaseListener, ResumeListener {
    /**
     * Set in init; calling getContext before init throws.
     */
    private lateinit var activity: BaseActivity
    private val input: PurchaseInputs = this
    private val output: PurchaseOutputs = this

    private val page: MutableLiveData<Int> = MutableLiveData(0)
    override fun pageLiveData(): LiveData<Int> = page

    /**
     * Loading stays on until one of the hide, dismiss or page callbacks clears it.
     */
    override fun purchase(purchasePin: PurchasePin) {
        PurchaseTracker.getInstance().purchase(purchasePin)
        loadingStatus.value = true
    }

    private val items: MutableLiveData<List<PurchasePin>> = MutableLiveData()
    override fun itemsLiveData(): LiveData<List<PurchasePin>> = items

    private val pageInfo: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    override fun pageInfo(): LiveData<Pair<Int, Int>> = pageInfo

    override fun hideLoading() {
        loadingStatus.value = false
    }

    override fun dismissLoading() {
        loadingStatus.value = false
    }

    /**
     * Besides hiding loading, this tells the tracker that no purchase is in progress.
     */
    override fun onDismiss() {
        loadingStatus.value = false
        PurchaseTracker.getInstance().setPurchasing(false)
    }

    override fun showLoading() {
        loadingStatus.value = true
    }

    private val purchasable: MutableLiveData<Boolean> = MutableLiveData()
    override fun purchasableLiveData(): LiveData<Boolean> = purchasable

    /**
     * Publishes the pins, hands them to the tracker, then starts the tracker with this class as
     * listener and the given source.
     */
    private fun loadPurchasePins(referrerUrl: PurchaseSource) {
        this.getPurchasePins.execute(PurchasePinsParams(true)) { result ->
            result.handle(::handleFailure) {
                items.postValue(it.pins)
                purchasable.postValue(it.purchasable)
                PurchaseTracker.getInstance().setPurchasePins(it.pins)
                PurchaseTracker.getInstance().start(this, PurchaseEntryPoint.ENTRY_STORE, referrerUrl)
            }
        }
    }

    /**
     * Loading clears at once while the page values are only posted, so observers see loading off
     * first. For example, updatePage(5, 2) gives pageInfo (5, 2) and page 2, then the pins reload
     * with REFRESH as the source.
     */
    override fun updatePage(total: Int, page: Int) {
        this.loadingStatus.value = false
        this.pageInfo.postValue(Pair(total, page))
        this.page.postValue(page)
        loadPurchasePins(PurchaseSource.REFRESH)
    }

    private val deepLink: MutableLiveData<String> = MutableLiveData()
    override fun deepLinkLiveData(): LiveData<String> = deepLink

    private val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    override fun loadingStatusLiveData(): LiveData<Boolean> = loadingStatus

    fun getInput(): PurchaseInputs {
        return input
    }

    fun getOutput(): PurchaseOutputs {
        return output
    }

    /**
     * Stores the activity for getContext before any request starts.
     */
    override fun init(entryPoint: PurchaseSource, activity: BaseActivity) {
        this.activity = activity
        this.getMyProfile.execute(MyProfileParams(true)) { result ->
            result.handle(::handleFailure) {
                purchaseInfo.value =
                    Pair(it.showCanPurchaseTicketInItemStore, it.goToPurchaseFreePassUrl)
                passDesc.value = it.searchingPassDesc
                // page gets the profile's pin here but the page number in updatePage.
                page.postValue(it.pin)
            }
        }

        loadPurchasePins(entryPoint)
    }

    override fun onBannerClick(banner: Banner) {
        // A banner with an empty link posts nothing.
        if (banner.goToDeepLink.isNotEmpty()) {
            deepLink.postValue(banner.goToDeepLink)
        }
    }

    private val purchaseInfo: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    override fun purchaseInfoLiveData(): LiveData<Pair<Boolean, String>> = purchaseInfo

    private val passDesc: MutableLiveData<String> = MutableLiveData()
    override fun passDescLiveData(): LiveData<String> = passDesc

    override fun hideProgress() {
        loadingStatus.value = false
    }

    /**
     * Refreshes the same profile fields as init; the pins are not reloaded.
     */
    override fun onResume() {
        this.getMyProfile.execute(MyProfileParams(true)) { result ->
            result.handle(::handleFailure) {
                purchaseInfo.value =
                    Pair(it.showCanPurchaseTicketInItemStore, it.goToPurchaseFreePassUrl)
                passDesc.value = it.searchingPassDesc
                page.postValue(it.pin)
            }
        }
    }

    override fun getContext(): Context {
        return activity
    }
}
