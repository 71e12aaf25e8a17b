/*
 * Shows an editable list in a dialog where items can be reordered by dragging, then hands back the
 * edited list on save. An ItemTouchHelper driven by ItemMoveCallback moves items inside
 * GroupEditAdapter. Save passes the adapter's current items to the SaveCallback and closes the
 * dialog; cancel closes it without calling back.
 */
package app.dialog

import adapters.GroupEditAdapter
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import helper.ItemMoveCallback
import app.binding.DialogChatGroupEditBinding
import util.DisplayUtil
import util.throttleClick

class SaveListDialog(
    context: Context,
    private val items: List<Any>?,
    private val callback: SaveCallback
) : Dialog(context) {

    private val binding by lazy { DialogChatGroupEditBinding.inflate(layoutInflater) }
    private val adapter by lazy { GroupEditAdapter() }
    private var itemTouchHelper: ItemTouchHelper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        setContentView(binding.root)
        // Taps outside the dialog do not close it, so edits are kept unless cancel or the back key
        // is used.
        setCanceledOnTouchOutside(false)

        binding.cancelTextView.throttleClick { dismiss() }
        // The list comes from the adapter, not the constructor argument, so it reflects any drag
        // reordering.
        binding.saveTextView.throttleClick { callback.onSave(adapter.getItems()); dismiss() }

        itemTouchHelper = ItemTouchHelper(ItemMoveCallback(adapter)).apply {
            attachToRecyclerView(binding.recyclerView)
        }
        // The adapter gets the same helper that is attached to the RecyclerView.
        adapter.setItemTouchHelper(itemTouchHelper)

        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(VerticalSpacingDecoration(DisplayUtil.dpToPx(getContext(), 10)))
        binding.recyclerView.itemAnimator = null
        // The same items are given to the adapter twice: once as the displayed list and once
        // through setItems.
        adapter.submitList(items)
        adapter.setItems(items)
    }

    fun interface SaveCallback {
        fun onSave(items: List<Any>)
    }

    class VerticalSpacingDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            // Every row except the first gets the spacing above it, so there is no gap at the top
            // of the list.
            if (position > 0) { outRect.top = spacing }
        }
    }
}
