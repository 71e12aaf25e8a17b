/*
 * Lists a category's sub-category tabs by title from the tabs property and hands the tapped tab to
 * onTab, which decides what a tap does.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryTabItemBinding
import com.weltalio.model.category.CategoryTab

/** A category's sub-category tabs; tapping one loads its members. */
class CategoryTabAdapter(private val onTab: (CategoryTab) -> Unit) : RecyclerView.Adapter<CategoryTabAdapter.Holder>() {

    class Holder(val binding: CategoryTabItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Each assignment redraws every row; a change made inside the list without assigning it again
     * is not shown until the next redraw.
     */
    var tabs: List<CategoryTab> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(CategoryTabItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = tabs.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tab = tabs[position]
        holder.binding.titleTextView.text = tab.title
        holder.binding.root.setOnClickListener { onTab(tab) }
    }
}
