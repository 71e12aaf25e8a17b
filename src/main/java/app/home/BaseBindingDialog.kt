/*
 * Gives bottom sheets a view binding that lives only between onCreateView and onDestroyView, and
 * access to the application's dependency component.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.di2.AppComponent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltalio.GlobalApplication

/**
 * Base of the bottom sheets: the view comes from bindingInflater, fields from the app's component.
 */
abstract class BaseBindingDialog<B : ViewBinding> : BottomSheetDialogFragment() {
    abstract val bindingInflater: (LayoutInflater) -> B

    /**
     * This is null before the view is created and after it is destroyed, so subclasses may unwrap
     * it only while the view exists.
     */
    var binding: B? = null
        private set

    val appComponent: AppComponent
        get() = GlobalApplication.getInstance().appComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        bindingInflater(inflater).also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it drops the destroyed view hierarchy, since the fragment can outlive its view.
        binding = null
    }
}
