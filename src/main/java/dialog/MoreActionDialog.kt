/*
 * A no-title dialog asking whether to load more profiles. The text is built from the More's
 * next_offset, and OK runs the caller's listener before closing.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import app.binding.PurchaseMoreDialogBinding
import com.weltalio.chuluvs.R
import com.weltalio.model.response.More

/**
 * Asks before more profiles are loaded for pins; OK runs the listener, both buttons close the dialog.
 */
class MoreActionDialog(
    context: Context,
    private val more: More,
    private val listener: View.OnClickListener
) : Dialog(context) {

    /**
     * Inflated lazily, on first use in onCreate, once the dialog's window and inflater exist.
     */
    private val binding by lazy { PurchaseMoreDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.titleTextView.setText(R.string.home_more_title)
        binding.descriptionTextView.setText(R.string.home_more_description)
        // The format receives next_offset plus one; for example, 20 gives 21.
        binding.priceTextView.text = context.getString(R.string.home_more_from, more.next_offset + 1)
        binding.checkboxArea.visibility = View.GONE
        binding.okButton.setText(R.string.home_ok)
        binding.cancelButton.setText(R.string.home_cancel)
        binding.okButton.setOnClickListener {
            // The listener runs first, then the dialog closes.
            listener.onClick(it)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
