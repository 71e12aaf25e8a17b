package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing (in px) below each row that takes the whole width of the list (every row of a plain
 * list; in a grid, the rows that span all its columns).
 */
class ListItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager
        val params = view.layoutParams
        if (manager is GridLayoutManager && params is GridLayoutManager.LayoutParams
            && params.spanSize < manager.spanCount
        ) return
        outRect.bottom = spacing
    }
}
