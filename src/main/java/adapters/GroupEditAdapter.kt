/*
 * Keeps its own items list instead of the ListAdapter's, and draws one row more than it holds:
 * rows 0 to size-1 edit groups, and row size is the add row. Edits go straight into items: typing
 * changes a ChatGroup's name, minus removes it, dragging swaps entries through onRowMoved, and the
 * add row appends an unnamed group. setItemTouchHelper must be called before a drag, as the handle
 * starts drags through that helper.
 */
package adapters

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatGroupEditItemBinding
import com.weltalio.model.ChatGroup
import helper.ItemMoveCallback
import java.util.Collections

/**
 * The editable list of groups: each row's name can be changed, removed with minus or dragged by its
 * handle; the last row adds a new group. getItems is the list as edited.
 */
class GroupEditAdapter : ListAdapter<Any, GroupEditAdapter.ViewHolder>(DIFF), ItemMoveCallback.Listener {

    private val items = ArrayList<Any>()
    private var itemTouchHelper: ItemTouchHelper? = null

    class ViewHolder(val binding: ChatGroupEditItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var watcher: TextWatcher? = null
    }

    /**
     * A null list leaves the editor empty, showing only the add row.
     */
    fun setItems(list: List<Any>?) {
        items.clear()
        list?.let { items.addAll(it) }
    }

    /**
     * A copy of the list, but the ChatGroup objects inside are the same ones the rows edit.
     */
    fun getItems(): List<Any> = ArrayList(items)

    fun setItemTouchHelper(helper: ItemTouchHelper?) {
        itemTouchHelper = helper
    }

    /**
     * +1 for the add row; with 3 groups there are 4 rows and row 3 adds.
     */
    override fun getItemCount() = items.size + 1

    /**
     * Only group rows move; the add row, at index items.size, is outside items.indices.
     */
    override fun isMovable(position: Int) = position in items.indices

    override fun onRowMoved(from: Int, to: Int) {
        Collections.swap(items, from, to)
        notifyItemMoved(from, to)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChatGroupEditItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val isNew = position == items.size
        binding.editLayout.visibility = if (isNew) View.GONE else View.VISIBLE
        binding.newLayout.visibility = if (isNew) View.VISIBLE else View.GONE
        // The old watcher is removed before setText, or filling the field would write this row's
        // name into the group the holder showed before.
        holder.watcher?.let { binding.inputEditText.removeTextChangedListener(it) }
        if (isNew) {
            binding.newLayout.setOnClickListener {
                // The new group's id is the current time in milliseconds as text, and its name
                // starts empty.
                items.add(ChatGroup(System.currentTimeMillis().toString(), ""))
                notifyItemInserted(items.size - 1)
            }
            return
        }
        val group = items[position] as ChatGroup
        binding.inputEditText.setText(group.name)
        holder.watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                group.name = s.toString()
            }
        }
        binding.inputEditText.addTextChangedListener(holder.watcher)
        binding.minusImageView.setOnClickListener {
            val at = holder.bindingAdapterPosition
            // bindingAdapterPosition can be NO_POSITION or out of range while the list changes, so
            // only an index inside items is removed.
            if (at in items.indices) {
                items.removeAt(at)
                notifyItemRemoved(at)
            }
        }
        // Returning false lets the touch go on to the view's other handlers after the drag starts.
        binding.dragImageView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) itemTouchHelper?.startDrag(holder)
            false
        }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<Any>() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem === newItem
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
        }
    }
}
