package app.member

import androidx.lifecycle.LiveData
import com.weltalio.model.PurchasePin
import com.weltalio.ui.activity.BaseActivity
import source.PurchaseSource

/** What the item store asks of its view model. */
interface PurchaseInputs {
    fun init(entryPoint: PurchaseSource, activity: BaseActivity)
    fun purchase(purchasePin: PurchasePin)
    fun hideProgress()
}

/** What the item store shows from its view model. */
interface PurchaseOutputs {
    fun pageLiveData(): LiveData<Int>
    fun itemsLiveData(): LiveData<List<PurchasePin>>
    fun pageInfo(): LiveData<Pair<Int, Int>>
    fun purchasableLiveData(): LiveData<Boolean>
    fun deepLinkLiveData(): LiveData<String>
    fun loadingStatusLiveData(): LiveData<Boolean>
    fun purchaseInfoLiveData(): LiveData<Pair<Boolean, String>>
    fun passDescLiveData(): LiveData<String>
}
