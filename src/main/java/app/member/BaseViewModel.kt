/*
 * Gives view models one failure stream: handleFailure posts each exception, and getFailure exposes
 * the same stream read-only.
 */
package app.member

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    private val failures: MutableLiveData<Exception> = MutableLiveData()
    private val _failure: LiveData<Exception> = failures

    fun getFailure(): LiveData<Exception> = _failure

    fun handleFailure(failure: Exception) {
        failures.postValue(failure)
    }
}
