/*
 * Shows detailed-search results as three kinds of row chosen by each item's sectionType: a chip
 * row describing the search, member rows and a "more" row. The type code is the enum's ordinal and
 * is turned back into SectionType in onCreateViewHolder, so both ends use the same mapping. Every
 * row, including the info and "more" rows, sends its item to SearchResultListener when tapped.
 */
package app.adapter

import adapter.showMemberPhoto
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberCategoryType01Binding
import app.binding.MemberCategoryType02Binding
import app.binding.SearchResultInfosBinding
import com.google.android.material.chip.Chip
import com.weltalio.chuluvs.R
import com.weltalio.model.search.SearchResultInfo
import com.weltalio.model.search.SearchUser
import com.weltalio.model.search.UserSearch

/** The detailed search's results: the info row of what was searched, the members, and the "more" row. */
class SearchResultAdapter(private val listener: SearchResultListener) :
    ListAdapter<UserSearch, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<UserSearch>() {
        /**
         * Identity comparison: a submitted list of fresh objects rebinds every row.
         */
        override fun areItemsTheSame(oldItem: UserSearch, newItem: UserSearch) = oldItem === newItem
        override fun areContentsTheSame(oldItem: UserSearch, newItem: UserSearch) = oldItem === newItem
    }) {

    enum class SectionType { INFO, GRID, MORE }

    interface SearchResultListener {
        fun onSearchItemClicked(data: UserSearch)
    }

    private class Holder(val view: androidx.viewbinding.ViewBinding) : RecyclerView.ViewHolder(view.root)

    // An item's sectionType must match its class, INFO for SearchResultInfo and GRID for
    // SearchUser, as onBindViewHolder casts by layout.
    override fun getItemViewType(position: Int) = getItem(position).sectionType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (SectionType.values()[viewType]) {
                SectionType.INFO -> SearchResultInfosBinding.inflate(inflater, parent, false)
                SectionType.GRID -> MemberCategoryType01Binding.inflate(inflater, parent, false)
                SectionType.MORE -> MemberCategoryType02Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (val binding = (holder as Holder).view) {
            is SearchResultInfosBinding -> {
                val info = item as SearchResultInfo
                // Chips are cleared first because a reused row still holds those of the item it
                // showed before.
                binding.chipGroup.removeAllViews()
                (listOf(info.nationalName, "${info.age}s") + (info.styleList ?: emptyList())).forEach {
                    // Chips follow in order: the national name, the age followed by "s", then each
                    // style; a null style list adds none, so age 20 with one style "a" gives three
                    // chips, the national name, "20s" and "a".
                    binding.chipGroup.addView(Chip(binding.root.context).apply { text = it })
                }
            }
            is MemberCategoryType01Binding -> {
                val user = item as SearchUser
                binding.defaultInfoTextView.text = "${user.nickname}, ${user.age}"
                binding.locationInfoTextView.text = user.country
                binding.profileImageView.showMemberPhoto(user.imageUrl)
            }
            is MemberCategoryType02Binding -> binding.titleTextView.setText(R.string.home_more_title)
        }
        holder.itemView.setOnClickListener { listener.onSearchItemClicked(item) }
    }
}
