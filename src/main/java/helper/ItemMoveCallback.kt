package helper

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drag-to-reorder for a list whose rows are moved by a drag handle (no long-press drag, no swipe). */
class ItemMoveCallback(private val listener: Listener) : ItemTouchHelper.Callback() {

    interface Listener {
        /** Whether the row at this position can be dragged or dropped on. */
        fun isMovable(position: Int): Boolean

        fun onRowMoved(from: Int, to: Int)
    }

    override fun isLongPressDragEnabled() = false

    override fun isItemViewSwipeEnabled() = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(if (listener.isMovable(viewHolder.bindingAdapterPosition)) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (!listener.isMovable(target.bindingAdapterPosition)) return false
        listener.onRowMoved(viewHolder.bindingAdapterPosition, target.bindingAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
