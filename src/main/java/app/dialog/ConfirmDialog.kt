/*
 * Shows a two-button confirmation dialog with caller-supplied title, description and button
 * labels. A tap on either button runs that button's listener and then dismisses the dialog.
 * Closing it any other way, such as with the back key, runs neither listener.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import app.binding.BoostCommonDialogBinding

class ConfirmDialog(
    context: Context,
    private val title: String,
    private val desc: String,
    private val cancelText: String,
    private val cancelListener: View.OnClickListener,
    private val confirmText: String,
    private val confirmListener: View.OnClickListener
) : 
    Dialog(context) {

    /**
     * Inflated lazily on first use in onCreate, because layoutInflater needs the dialog's context.
     */
    private val binding by lazy {
        BoostCommonDialogBinding.inflate(layoutInflater)
    }

    private fun onConfirmClick(view: View) {
        confirmListener.onClick(view)
        dismiss()
    }

    /**
     * The listener runs before dismiss, so it still sees the dialog while it is showing.
     */
    private fun onCancelClick(view: View) {
        cancelListener.onClick(view)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because Android rejects window feature requests
        // after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background means only the inflated layout's own shape is drawn, not
        // the default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)
        binding.apply {
            titleTextView.text = title
            descTextView.text = desc
            cancelButton.text = cancelText
            okButton.text = confirmText

            okButton.setOnClickListener { onConfirmClick(it) }
            cancelButton.setOnClickListener { onCancelClick(it) }
        }
    }
}
