package base

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the list rows.
 */
abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val context: Context
        get() = itemView.context

    /** Shows the adapter's item at the given position. */
    abstract fun bindData(data: Any, position: Int)

    abstract fun onAttached()

    abstract fun onDetached()

    abstract fun onRecycled()
}
