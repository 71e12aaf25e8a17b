/*
 * Shows a two-column grid of chat groups for the user to pick one. The list and an optional header
 * are handed to a GroupSelectAdapter, which reports the chosen item back through onGroupSelected.
 * That method forwards the group to the caller's GroupClickListener and closes the dialog. A
 * nested ItemDecoration spaces the grid.
 */
package app.dialog

import adapters.GroupSelectAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.weltalio.model.ChatGroup
import app.binding.DialogSetGroupBinding
import util.DisplayUtil

class GroupPickerDialog(
    context: Context,
    private val groups: List<ChatGroup>?,
    private val header: String?,
    private val callback: GroupClickListener,
) : Dialog(
    context
), GroupSelectAdapter.OnGroupClickListener {
    private val binding by lazy {
        DialogSetGroupBinding.inflate(layoutInflater)
    }
    /**
     * A null header is passed to the adapter as an empty string.
     */
    private val adapter by lazy {
        GroupSelectAdapter(this, header ?: "")
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface GroupClickListener {
        fun onGroupClick(group: ChatGroup)
    }

    /**
     * The position is ignored; only the group is forwarded, and the dialog closes after one pick.
     */
    override fun onGroupSelected(data: ChatGroup, position: Int) {
        callback.onGroupClick(data)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)

        binding.apply {
            recyclerView.adapter = adapter
            // The span count of 2 must match the even/odd column logic in GridSpacingDecoration.
            recyclerView.layoutManager = GridLayoutManager(getContext(), 2)
            recyclerView.addItemDecoration(
                GridSpacingDecoration(
                    DisplayUtil.dpToPx(
                        getContext(),
                        10
                    )
                )
            )
            // With no item animator, list updates appear without change animations.
            recyclerView.itemAnimator = null
            adapter.submitList(groups)
        }
    }

    class GridSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // With 2 columns, positions 0 and 1 form the first row and get no top gap. With
            // spacing 30px, an item at position 4 sits in the left column and gets top 30 and
            // right 15; position 5 gets top 30 and left 15. That gives a 30px gap between the
            // columns.
            val position = parent.getChildAdapterPosition(view)
            if (position > 1) {
                outRect.top = spacing
            }
            if (position % 2 == 0) {
                outRect.right = spacing / 2
            } else {
                outRect.left = spacing / 2
            }
        }
    }
}
