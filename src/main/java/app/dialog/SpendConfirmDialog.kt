/*
 * Shows a yes-or-no dialog for spending the pins in ConfirmDialogInfo and reports the answer to
 * ConfirmDialogListener. onCreate fills the layout, and only OK calls the listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import app.binding.PurchaseMoreDialogBinding
import com.weltalio.chuluvs.R

/**
 * Asks before pins are spent, with a "don't ask again" box; OK hands the box's state to the
 * listener, both buttons close the dialog.
 */
class SpendConfirmDialog(
    context: Context,
    private val info: ConfirmDialogInfo,
    private val listener: ConfirmDialogListener
) : Dialog(context) {

    data class ConfirmDialogInfo(val title: String, val content: String, val pin: Int)

    interface ConfirmDialogListener {
        /**
         * isPurchase gets the state of the "don't ask again" box, not whether anything was bought.
         */
        fun onConfirm(isPurchase: Boolean)
    }

    private val binding by lazy { PurchaseMoreDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        binding.titleTextView.text = info.title
        binding.descriptionTextView.text = info.content
        // The pin count goes into the home_pin_amount format string.
        binding.priceTextView.text = context.getString(R.string.home_pin_amount, info.pin)
        binding.checkBox.setText(R.string.home_dont_ask_again)
        binding.okButton.setText(R.string.home_ok)
        binding.cancelButton.setText(R.string.home_cancel)
        binding.okButton.setOnClickListener {
            // The listener runs before dismiss, so it sees the dialog still showing.
            listener.onConfirm(binding.checkBox.isChecked)
            dismiss()
        }
        binding.cancelButton.setOnClickListener { dismiss() }
    }
}
