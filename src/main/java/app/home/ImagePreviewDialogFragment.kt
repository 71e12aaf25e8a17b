/*
 * Shows a picture passed in the fragment arguments under "uri" as a dialog and reports the user's
 * choice back to a delegate. The view binding is inflated in onCreateView, and onViewCreated then
 * loads the image center-cropped with Glide and wires the two controls. The submit button leads to
 * onConfirm and the retry text leads to onCancel; both close the dialog first.
 */
package app.home

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import app.binding.SelfieResultBinding
import com.bumptech.glide.Glide
import com.weltalio.chuluvs.R
import com.weltalio.ui.common.DefaultButton
import logging.Logger

class ImagePreviewDialogFragment : AppCompatDialogFragment() {
    private lateinit var binding: SelfieResultBinding
    /**
     * Must be assigned before either control is tapped, because reading an uninitialized lateinit
     * property throws.
     */
    lateinit var delegate: ActionListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SelfieResultBinding.inflate(inflater, container, false)
        dialog?.apply {
            setupDialog(this, STYLE_NO_TITLE)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the "uri" argument is absent, uri is null and is still passed to both the log call
        // and Glide.
        arguments?.getParcelable<Uri>("uri").also { uri ->
            Logger.log(ImagePreviewDialogFragment::class.java.name, "bundle", uri.toString())
            Glide.with(this).load(uri).centerCrop().into(binding.resultImage)
        }

        binding.submitButton.apply {
            setState(DefaultButton.DefaultButtonState.Normal)
            text = getString(R.string.signupreview_button_submit)
            setOnClickListener {
                // dismiss runs before the callback, so the dialog is already closing when
                // onConfirm executes.
                dismiss()
                delegate.onConfirm()
            }
        }

        binding.retryText.setOnClickListener {
            dismiss()
            delegate.onCancel()
        }
    }

    interface ActionListener {
        fun onConfirm()
        fun onCancel()
    }
}
