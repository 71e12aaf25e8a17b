package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing (in px) around the cells of a grid that share a line (rows spanning the whole width are
 * left to ListItemDecoration): half of it on each side between cells, all of it below.
 */
class GridItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val manager = parent.layoutManager as? GridLayoutManager ?: return
        val params = view.layoutParams as? GridLayoutManager.LayoutParams ?: return
        if (params.spanSize >= manager.spanCount) return
        outRect.left = if (params.spanIndex == 0) 0 else spacing / 2
        outRect.right = if (params.spanIndex + params.spanSize >= manager.spanCount) 0 else spacing / 2
        outRect.bottom = spacing
    }
}
