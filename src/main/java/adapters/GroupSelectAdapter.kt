/*
 * Lists the submitted groups, ticks those whose name equals header, and reports a tapped group
 * with its current position.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatGroupItemBinding
import com.weltalio.model.ChatGroup

/** The groups to pick from; the group named by header (the room's group now) is marked. */
class GroupSelectAdapter(
    private val listener: OnGroupClickListener,
    private val header: String
) : ListAdapter<ChatGroup, GroupSelectAdapter.ViewHolder>(DIFF) {

    interface OnGroupClickListener {
        fun onGroupSelected(data: ChatGroup, position: Int)
    }

    class ViewHolder(val binding: ChatGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ChatGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = getItem(position)
        holder.binding.itemTextView.text = group.name
        /**
         * The match is by name, not id, so every group with the same name as header is ticked.
         */
        holder.binding.itemImageView.visibility = if (group.name == header) View.VISIBLE else View.INVISIBLE
        holder.itemView.setOnClickListener { listener.onGroupSelected(group, holder.bindingAdapterPosition) }
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ChatGroup>() {
            // Rows are matched by id and redrawn only when the name changes; the tick depends only
            // on the name, so that is enough.
            override fun areItemsTheSame(oldItem: ChatGroup, newItem: ChatGroup) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ChatGroup, newItem: ChatGroup) = oldItem.name == newItem.name
        }
    }
}
