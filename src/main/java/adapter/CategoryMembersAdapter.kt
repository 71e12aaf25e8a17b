/*
 * Shows a category's members as rows with nickname, age and round photo, plus a "more" row that
 * hands its item to Listener.onMoreClicked. getItemViewType sorts items by class,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder casts the holder back by
 * the same class test, so these checks must stay in step. Items are compared by identity, so only
 * the very same objects count as unchanged when a new list is submitted.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.MemberCategoryType01Binding
import app.binding.MemberCategoryType02Binding
import com.weltalio.chuluvs.R
import com.weltalio.model.category.MemberCategory
import com.weltalio.model.category.MemberCategoryMore
import com.weltalio.model.category.MemberCategoryUser

/** A category's member rows, and the "more" row at the end while pages are left. */
class CategoryMembersAdapter(private val listener: Listener) :
    ListAdapter<MemberCategory, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<MemberCategory>() {
        /**
         * Identity, not equality: a rebuilt object with the same values counts as a new row and is
         * rebound.
         */
        override fun areItemsTheSame(oldItem: MemberCategory, newItem: MemberCategory) = oldItem === newItem
        override fun areContentsTheSame(oldItem: MemberCategory, newItem: MemberCategory) = oldItem === newItem
    }) {

    interface Listener {
        fun onMoreClicked(data: MemberCategoryMore)
    }

    private class UserHolder(val binding: MemberCategoryType01Binding) : RecyclerView.ViewHolder(binding.root)
    private class MoreHolder(val binding: MemberCategoryType02Binding) : RecyclerView.ViewHolder(binding.root)

    // 1 is the "more" row; every other item, a member or not, gets 0 and so a UserHolder.
    override fun getItemViewType(position: Int) = if (getItem(position) is MemberCategoryMore) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) MoreHolder(MemberCategoryType02Binding.inflate(inflater, parent, false))
        else UserHolder(MemberCategoryType01Binding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is MemberCategoryMore -> (holder as MoreHolder).binding.run {
                titleTextView.setText(R.string.home_more_title)
                root.setOnClickListener { listener.onMoreClicked(item) }
            }
            is MemberCategoryUser -> (holder as UserHolder).binding.run {
                val user = item.user
                // With no user the text is left blank; for example, nickname "abc" and age 25 show
                // "abc, 25".
                defaultInfoTextView.text = user?.let { "${it.nickname}, ${it.age}" } ?: ""
                profileImageView.showMemberPhoto(user?.imageUrl)
            }
        }
    }
}
