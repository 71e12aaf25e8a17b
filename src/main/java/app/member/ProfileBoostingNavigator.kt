package app.member

import androidx.lifecycle.LiveData

/** What the recommended-member screens ask: the next member, or a greeting to this one. */
interface ProfileBoostingNavigator {
    fun loadNext(cursor: String?)
    fun checkBoosting(id: Int)
    fun getRefreshState(): LiveData<Unit>
}
