/*
 * Creates ViewModels from providers keyed by class. An exact key match wins; otherwise the first
 * key whose class is a subclass of the requested one is used, in the map's iteration order. No
 * match throws IllegalArgumentException, and an exception from a provider is rethrown wrapped in
 * RuntimeException.
 */
package app.di2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<*>, @JvmSuppressWildcards Provider<Any>>
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<Any>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        requireNotNull(creator) { "Unknown ViewModel class $modelClass" }
        return try {
            creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
