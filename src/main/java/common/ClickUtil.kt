package common

import android.view.View

object ClickUtil {
    /** Sets a listener that acts on one click per interval (see ThrottledClickListener). */
    fun setOnSingleClickListener(view: View, onClick: (View) -> Unit) {
        view.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View) = onClick(v)
        })
    }
}
