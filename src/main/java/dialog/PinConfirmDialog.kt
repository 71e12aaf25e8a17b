/*
 * A no-title dialog confirming a category that costs pins. It shows the category's description and
 * pin price, and OK calls Listener.onConfirm before closing.
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.binding.BoostCommonDialogBinding
import com.weltalio.chuluvs.R
import com.weltalio.model.home.InnerCategory

/** Asks before a pin-priced category is opened; OK runs the listener, both buttons close the dialog. */
class PinConfirmDialog(
    context: Context,
    private val category: InnerCategory,
    private val listener: Listener
) : Dialog(context) {

    /**
     * Called only from OK; cancel just closes the dialog.
     */
    interface Listener {
        fun onConfirm()
    }

    private val binding by lazy { BoostCommonDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.titleTextView.text = category.description
        // The category's pin count is formatted into the price line.
        binding.descTextView.text = context.getString(R.string.home_category_price, category.pin)
        binding.okButton.setText(R.string.home_ok)
        binding.cancelButton.setText(R.string.home_cancel)
        binding.okButton.setOnClickListener {
            // The listener runs first, then the dialog closes.
            listener.onConfirm()
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
