package textutil

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.TextView

/** Marks the first occurrence of a part of a TextView's text; the text stays as it is without it. */
object TextHighlighter {
    /** Sets the part in bold. */
    fun highlight(view: TextView, part: String) = mark(view, part, StyleSpan(Typeface.BOLD))

    /** Sets the part in the colour, given as "#RRGGBB". */
    fun highlightColor(view: TextView, part: String, color: String) =
        mark(view, part, ForegroundColorSpan(Color.parseColor(color)))

    private fun mark(view: TextView, part: String, span: Any) {
        val text = SpannableString(view.text)
        val start = text.indexOf(part)
        if (part.isEmpty() || start < 0) return
        text.setSpan(span, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = text
    }
}
