package app.home

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.di2.AppComponent
import app.di2.ViewModelFactory
import com.weltalio.GlobalApplication

/**
 * Base of the renewed fragments: the view comes from bindingInflater, fields from the app's component.
 */
abstract class BaseBindingFragment<B : ViewBinding> : Fragment() {
    abstract val bindingInflater: (LayoutInflater) -> B

    var binding: B? = null
        private set

    private var progressDialog: ProgressDialog? = null

    val appComponent: AppComponent
        get() = GlobalApplication.getInstance().appComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingInflater(inflater).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        progressDialog?.dismiss()
        progressDialog = null
        binding = null
    }

    /** Tells the member of a failure that no screen handles itself: the server's words, when it gave some. */
    open fun handleFailure(e: Exception?) {
        context?.let { Toast.makeText(it, e?.message ?: it.getString(com.weltalio.chuluvs.R.string.common_error_message01), Toast.LENGTH_SHORT).show() }
    }

    fun showProgressDialog() {
        if (progressDialog == null) progressDialog = ProgressDialog(requireContext())
        progressDialog?.show()
    }

    fun hideProgressDialog() {
        progressDialog?.dismiss()
    }

    /** Makes the screens' view models (the component's ViewModelFactory). */
    val viewModelFactory: app.di2.ViewModelFactory
        get() = appComponent.viewModelFactory()

    /** Runs the block on the binding while the view exists. */
    fun withBinding(block: B.() -> Unit) {
        binding?.block()
    }

    /** Opens what a deeplink names: a recommended member's card (extraData is the member); NONE opens nothing. */
    fun navigate(deeplink: qb.DeeplinkResult) {
        when (deeplink.type) {
            o8.DeeplinkType.PROFILE_BOOSTING -> com.weltalio.ui.activity.ProfileBoostActivity.start(requireActivity(), deeplink.extraData)
            o8.DeeplinkType.NONE -> Unit
        }
    }

    /** Opens an event: a web view event shows its page (the second of the pair) in the event web page screen. */
    fun navigate(event: Pair<constants.EventType, String>) {
        when (event.first) {
            constants.EventType.WEBVIEW_EVENT -> com.weltalio.ui.activity.EventWebViewActivity.Launcher.start(requireActivity(), event.second)
        }
    }
}
