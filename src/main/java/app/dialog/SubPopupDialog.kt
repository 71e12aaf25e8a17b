/*
 * Shows a popup whose title, message and two button labels come from a SubPopup model. The left
 * button reports onCancel and the right button reports onConfirm with the popup's url. Either way
 * the dialog closes after the listener call. Closing it another way, such as with the back key,
 * calls neither method.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.weltalio.model.SubPopup
import app.binding.DialogSubPopupBinding
import util.throttleClick

class SubPopupDialog(
    context: Context,
    private val subPopup: SubPopup,
    private val callback: SubPopupListener,
) : Dialog(context) {

    /**
     * Callers must implement both methods, because this is a plain interface rather than a fun
     * interface.
     */
    interface SubPopupListener {
        fun onCancel()
        fun onConfirm(url: String)
    }

    private val binding by lazy {
        DialogSubPopupBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)
        binding.apply {
            titleTextView.text = subPopup.title
            messageTextView.text = subPopup.message
            leftTextView.text = subPopup.button_cancel_text
            leftTextView.throttleClick {
                callback.onCancel()
                dismiss()
            }
            rightTextView.text = subPopup.button_confirm_text
            rightTextView.throttleClick {
                // Only the url is passed back, so the caller decides what to do with it.
                callback.onConfirm(subPopup.url)
                dismiss()
            }
        }
    }
}
