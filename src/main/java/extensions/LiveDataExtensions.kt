package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the data for as long as this owner lives. */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, onChanged: (T?) -> Unit) {
    liveData.observe(this) { onChanged(it) }
}

/** Observes failures for as long as this owner lives. */
fun <T : Exception> LifecycleOwner.observeError(liveData: LiveData<T>, onFailure: (Exception?) -> Unit) {
    liveData.observe(this) { onFailure(it) }
}
