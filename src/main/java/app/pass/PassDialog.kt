/*
 * A bottom sheet that tells the member about the searching pass, with a title, an explanation and
 * a close button; the subscribe button is hidden. The info constructor stores the Type's name
 * under "type" in the fragment arguments, which survive recreation. The no-argument constructor
 * lets the framework recreate the fragment.
 */
package app.pass

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.binding.BottomsheetSearchingPassBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.weltalio.chuluvs.R

/**
 * Tells the member about the searching pass, which makes searches and further pages free.
 */
class PassDialog() : BottomSheetDialogFragment() {

    enum class Type { Search }

    data class PassDialogInfo(val type: Type)

    constructor(info: PassDialogInfo) : this() {
        arguments = bundleOf("type" to info.type.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = BottomsheetSearchingPassBinding.inflate(inflater)
        binding.titleTextView.setText(R.string.home_pass_title)
        binding.explainTextView01.setText(R.string.home_pass_explain)
        binding.closeButton.setText(R.string.home_close)
        binding.closeButton.setOnClickListener { dismiss() }
        binding.goToSubscribe.visibility = View.GONE
        return binding.root
    }
}
