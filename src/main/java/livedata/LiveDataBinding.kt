package livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

/** Hands each value of the data to the block while the fragment's view lives. */
fun <T> Fragment.bind(data: LiveData<T>, block: (T?) -> Unit) {
    data.observe(viewLifecycleOwner) { block(it) }
}

/** Hands each failure of the view model to the handler while the fragment's view lives. */
fun Fragment.bindFailure(failures: LiveData<Exception>, handler: (Exception?) -> Unit) {
    failures.observe(viewLifecycleOwner) { handler(it) }
}
