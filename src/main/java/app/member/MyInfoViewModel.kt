package app.member

import android.content.Intent

/**
 * What the my-info tab asks of its view model.
 */
interface MyInfoViewModel {
    fun onCreate()
    fun onRefresh()
    fun checkCertStatus()
    fun onImageChoiceResult(intent: Intent?)
}
