/*
 * Backs an in-app pin store. init keeps the activity, loads the member profile into purchase info,
 * pass text and pin balance, then loads the purchasable pins. Those pins go to the PurchaseManager
 * singleton, and this view model attaches as its listener. purchase turns loading on, and the
 * manager's outcome callbacks turn it off. A completed purchase updates the balance and reloads
 * the pins, and onResume refreshes the profile.
 */
package app.member

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.Banner
import com.weltalio.model.PurchasePin
import com.weltalio.ui.activity.BaseActivity
import purchase.PurchaseEntry
import purchase.PurchaseManager
import purchase.PurchaseManager.PurchaseListener
import adapter.BannerAdapter.BannerListener
import adapter.StoreAdapter.ResumeListener
import source.PurchaseSource
import usecase.GetMyProfileUseCase
import usecase.GetMyProfileUseCase.MyProfileParams
import usecase.GetPurchasePins
import usecase.GetPurchasePins.Params

class PurchaseViewModel(private val getMyProfile: GetMyProfileUseCase, private val getPurchasePins: GetPurchasePins) :
    BaseViewModel(), PurchaseInputs, PurchaseOutputs, BannerListener,
    PurchaseListener, ResumeListener {
    /**
     * Set in init; calling getRequiredContext before init throws.
     */
    private lateinit var activity: BaseActivity
    /**
     * input and output are this same object, seen through the two interfaces that getInput and
     * getOutput return.
     */
    private val input: PurchaseInputs = this
    private val output: PurchaseOutputs = this

    /**
     * page starts at 0 until the profile or a completed purchase reports a value.
     */
    private val page: MutableLiveData<Int> = MutableLiveData(0)
    override fun pageLiveData(): LiveData<Int> = page

    /**
     * Loading stays on until one of the purchase outcome callbacks clears it.
     */
    override fun purchase(purchasePin: PurchasePin) {
        PurchaseManager.getInstance().purchase(purchasePin)
        loadingStatus.value = true
    }

    private val items: MutableLiveData<List<PurchasePin>> = MutableLiveData()
    override fun itemsLiveData(): LiveData<List<PurchasePin>> = items

    /**
     * pageInfo holds (total, page) as the last onPurchaseComplete delivered them and stays empty
     * until one arrives.
     */
    private val pageInfo: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    override fun pageInfo(): LiveData<Pair<Int, Int>> = pageInfo

    override fun onPurchaseFailed() {
        loadingStatus.value = false
    }

    override fun onPurchaseError() {
        loadingStatus.value = false
    }

    override fun onPurchaseCancelled() {
        loadingStatus.value = false
        // Only cancellation also clears the manager's purchasing flag; failure and error only stop
        // the loading state.
        PurchaseManager.getInstance().setPurchasing(false)
    }

    override fun onPurchaseStarted() {
        loadingStatus.value = true
    }

    private val purchasable: MutableLiveData<Boolean> = MutableLiveData()
    override fun purchasableLiveData(): LiveData<Boolean> = purchasable

    /**
     * referrerUrl is passed through to attach while the entry stays fixed at ENTRY_STORE. Each
     * successful load attaches again, including the reload after every completed purchase.
     */
    private fun loadPurchasePins(referrerUrl: PurchaseSource) {
        this.getPurchasePins.execute(Params(true)) { result ->
            result.fold(::handleFailure) {
                // postValue allows this callback to run off the main thread, unlike the setValue
                // calls in the profile callbacks. The manager receives the same pin list that the
                // screen shows.
                items.postValue(it.pins)
                purchasable.postValue(it.purchasable)
                PurchaseManager.getInstance().setPurchasePins(it.pins)
                PurchaseManager.getInstance().attach(this, PurchaseEntry.ENTRY_STORE, referrerUrl)
            }
        }
    }

    /**
     * Loading clears at once while the page values are only posted, so observers see loading off
     * first. For example, onPurchaseComplete(5, 2) gives pageInfo (5, 2) and page 2, then the pins reload
     * with REFRESH as the source.
     */
    override fun onPurchaseComplete(total: Int, page: Int) {
        this.loadingStatus.value = false
        this.pageInfo.postValue(Pair(total, page))
        this.page.postValue(page)
        loadPurchasePins(PurchaseSource.REFRESH)
    }

    private val deepLink: MutableLiveData<String> = MutableLiveData()
    override fun deepLinkLiveData(): LiveData<String> = deepLink

    /**
     * loadingStatus has no initial value, so observers see nothing until a purchase, a callback or
     * hideProgress sets it.
     */
    private val loadingStatus: MutableLiveData<Boolean> = MutableLiveData()
    override fun loadingStatusLiveData(): LiveData<Boolean> = loadingStatus

    fun getInput(): PurchaseInputs {
        return input
    }

    fun getOutput(): PurchaseOutputs {
        return output
    }

    /**
     * Stores the activity for getRequiredContext before any request starts.
     */
    override fun init(entryPoint: PurchaseSource, activity: BaseActivity) {
        this.activity = activity
        // loadPurchasePins is called right after this request starts, not from its callback, so
        // profile and pins are not chained.
        this.getMyProfile.execute(MyProfileParams(true)) { result ->
            result.fold(::handleFailure) {
                purchaseInfo.value =
                    Pair(it.showCanPurchaseTicketInItemStore, it.goToPurchaseFreePassUrl)
                passDesc.value = it.searchingPassDesc
                // page is the member's pin balance: the profile's here, the server's after a purchase.
                page.postValue(it.pin)
            }
        }

        loadPurchasePins(entryPoint)
    }

    override fun onBannerClick(banner: Banner) {
        // Banners with an empty deep link are ignored, and nothing is posted for them.
        if (banner.goToDeepLink.isNotEmpty()) {
            deepLink.postValue(banner.goToDeepLink)
        }
    }

    private val purchaseInfo: MutableLiveData<Pair<Boolean, String>> = MutableLiveData()
    override fun purchaseInfoLiveData(): LiveData<Pair<Boolean, String>> = purchaseInfo

    private val passDesc: MutableLiveData<String> = MutableLiveData()
    override fun passDescLiveData(): LiveData<String> = passDesc

    /**
     * This lets the screen turn loading off directly, outside the purchase callbacks.
     */
    override fun hideProgress() {
        loadingStatus.value = false
    }

    override fun onResume() {
        // This repeats init's profile handling without reloading pins or replacing the stored
        // activity.
        this.getMyProfile.execute(MyProfileParams(true)) { result ->
            result.fold(::handleFailure) {
                purchaseInfo.value =
                    Pair(it.showCanPurchaseTicketInItemStore, it.goToPurchaseFreePassUrl)
                passDesc.value = it.searchingPassDesc
                page.postValue(it.pin)
            }
        }
    }

    override fun getRequiredContext(): Context {
        return activity
    }
}
