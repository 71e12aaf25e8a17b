/*
 * Turns an EditText's text changes into plain String callbacks.
 */
package common

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

object TextChangeBinder {
    /** Hands the field's text to onChanged after every change. */
    fun bind(editText: EditText, onChanged: (String) -> Unit) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // A null Editable is passed on as an empty string, so onChanged never receives null.
            override fun afterTextChanged(s: Editable?) = onChanged(s?.toString() ?: "")
        })
    }
}
