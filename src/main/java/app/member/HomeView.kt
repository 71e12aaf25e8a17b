/*
 * The home screen's observable state from its view model: the category list, whether the next page
 * is ready and its data, retry, the mission and check-in results, rejections, processing and
 * confirm signals, and the title.
 */
package app.member

import androidx.lifecycle.LiveData
import com.weltalio.model.MyData
import com.weltalio.model.home.RenewHome
import com.weltalio.model.response.More

/** What the home screen observes of its view model. */
interface HomeView {
    fun observeCategories(): LiveData<List<RenewHome>>
    fun observeMoreReady(): LiveData<Boolean>
    fun observeMoreData(): LiveData<More>
    fun observeRetry(): LiveData<Unit>
    fun observeMission(): LiveData<Pair<Boolean, MyData.Event?>>
    fun observeCheckIn(): LiveData<Pair<Boolean, String?>>
    fun observeReject(): LiveData<Pair<String?, String?>>
    fun observeProcessing(): LiveData<Unit>
    fun observeConfirm(): LiveData<Unit>
    fun observeTitle(): LiveData<String>
}
