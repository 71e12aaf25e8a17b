/*
 * Builds the home feed from RenewHome items, choosing a layout per item class and binding each row
 * through its ViewBinding type. Category rows and the quick-message row each get a fresh
 * horizontal list with their own inner adapter, the banner row gets a pager of BannerPages, and
 * every tap goes to Listener. getItemViewType and onCreateViewHolder share the number codes, and
 * onBindViewHolder picks its branch by binding class, so a code, its layout and its branch must
 * change together. The nested adapters reuse Holder and cast its binding to their own layout.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import app.binding.BannerType01Binding
import app.binding.ItemBannerType02Binding
import app.binding.CategoryInnerItemBinding
import app.binding.CategoryItemBinding
import app.binding.ItemProfileBaseQuickBinding
import app.binding.MemberCategoryType01Binding
import app.binding.MemberCategoryType02Binding
import app.binding.ProfileBoostingItemBinding
import com.bumptech.glide.Glide
import com.weltalio.chuluvs.R
import com.weltalio.model.Banner
import com.weltalio.model.NoticePopup
import com.weltalio.model.home.HomeBanners
import com.weltalio.model.home.HomeBoosting
import com.weltalio.model.home.HomeCategory
import com.weltalio.model.home.HomeNotice
import com.weltalio.model.home.InnerCategory
import com.weltalio.model.home.ProfileQuickMessage
import com.weltalio.model.home.RenewHome
import com.weltalio.model.home.User

/**
 * The home feed: the category buttons, the quick-message row of members (growing page by page), the
 * notice popup, the event banners, a recommended member, and one row per category that opens its
 * member list.
 */
class HomeAdapter(private val listener: Listener) :
    ListAdapter<RenewHome, HomeAdapter.Holder>(object : DiffUtil.ItemCallback<RenewHome>() {
        /**
         * Compared by identity: resubmitting the same objects keeps rows as they are, while
         * freshly built objects with equal values are rebound.
         */
        override fun areItemsTheSame(oldItem: RenewHome, newItem: RenewHome) = oldItem === newItem
        override fun areContentsTheSame(oldItem: RenewHome, newItem: RenewHome) = oldItem === newItem
    }) {

    // Callbacks for the taps in the feed, including those from the nested banner, category and
    // member lists.
    interface Listener {
        fun onProfileOpened(userId: String, position: Int)
        fun onCategoryClicked(data: InnerCategory, position: Int)
        fun onCategoryMoreClicked(data: InnerCategory, position: Int)
        fun onUserClicked(data: User, position: Int)
        fun onHomeItemClicked(data: RenewHome, position: Int)
        fun openEventBanners()
        fun onNoticePopupClicked(noticePopup: NoticePopup)
        fun openProfileBoost(uid: String?)
        fun openProfile(userId: String)
        fun openProfileById(id: String?)
    }

    class Holder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)

    // These codes must match onCreateViewHolder's; any other RenewHome falls to 2, a title row
    // whose tap goes to onHomeItemClicked.
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is HomeCategory -> 0
        is ProfileQuickMessage -> 1
        is HomeNotice -> 3
        is HomeBanners -> 4
        is HomeBoosting -> 5
        else -> 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        return Holder(
            when (viewType) {
                0 -> CategoryItemBinding.inflate(inflater, parent, false)
                1 -> ItemProfileBaseQuickBinding.inflate(inflater, parent, false)
                3 -> BannerType01Binding.inflate(inflater, parent, false)
                4 -> ItemBannerType02Binding.inflate(inflater, parent, false)
                5 -> ProfileBoostingItemBinding.inflate(inflater, parent, false)
                else -> MemberCategoryType02Binding.inflate(inflater, parent, false)
            }
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        when (val binding = holder.binding) {
            is CategoryItemBinding -> {
                binding.titleTextView.text = item.title
                // A new layout manager and adapter are set on every bind, so a reused row shows
                // only its current item's categories; a null list gives an empty row.
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = InnerAdapter((item as HomeCategory).categories ?: emptyList())
            }
            is ItemProfileBaseQuickBinding -> {
                val quick = item as ProfileQuickMessage
                binding.moreTextView.setText(R.string.home_more_title)
                // The "more" link shows only when quick.more is non-null; its tap passes the whole
                // row item on.
                binding.moreTextView.visibility = if (quick.more != null) android.view.View.VISIBLE else android.view.View.GONE
                // bindingAdapterPosition is read at tap time, so the reported position is the
                // row's current one.
                binding.moreTextView.setOnClickListener { listener.onHomeItemClicked(quick, holder.bindingAdapterPosition) }
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.adapter = UserAdapter(quick.list ?: emptyList())
            }
            is MemberCategoryType02Binding -> {
                binding.titleTextView.text = item.title
                binding.root.setOnClickListener { listener.onHomeItemClicked(item, holder.bindingAdapterPosition) }
            }
            is BannerType01Binding -> {
                binding.descriptionTextView.text = item.title
                // The cast relies on getItemViewType mapping only HomeNotice to this layout.
                binding.root.setOnClickListener { listener.onNoticePopupClicked((item as HomeNotice).noticePopup) }
            }
            is ItemBannerType02Binding -> {
                val banners = (item as HomeBanners).banners ?: emptyList()
                // Each bind builds a new pager adapter over this item's banners; with 3 banners
                // the counter starts at "1/3".
                binding.loopingViewPager.adapter = BannerPages(banners)
                binding.pageTextView.text = "1/${banners.size}"
                // Earlier listeners are removed first, or a reused row would keep updating the
                // counter with a previous item's banner count.
                binding.loopingViewPager.clearOnPageChangeListeners()
                binding.loopingViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(page: Int) {
                        // Pages are 0-based, so selecting page 2 of 3 shows "3/3".
                        binding.pageTextView.text = "${page + 1}/${banners.size}"
                    }
                })
            }
            is ProfileBoostingItemBinding -> {
                val user = (item as HomeBoosting).user
                binding.titleTextView.text = item.title
                binding.nameTextView.text = "${user.nickname}, ${user.age}"
                binding.profileImageView.showMemberPhoto(user.imageUrl)
                binding.buttonTextView.setText(R.string.home_say_hello)
                // The button and the photo both pass user.id, but to different callbacks.
                binding.buttonTextView.setOnClickListener { listener.openProfileBoost(user.id) }
                binding.profileImageView.setOnClickListener { listener.openProfileById(user.id) }
            }
        }
    }

    /** The event banners, a page each; a tap on one opens the list of events. */
    private inner class BannerPages(private val banners: List<Banner>) : PagerAdapter() {
        override fun getCount() = banners.size

        /**
         * instantiateItem returns the page's root view as its key, so a view belongs to a page
         * only when it is that same object.
         */
        override fun isViewFromObject(view: android.view.View, page: Any) = view === page

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val page = BannerType01Binding.inflate(LayoutInflater.from(container.context), container, false)
            page.descriptionTextView.text = banners[position].title
            // Every banner opens the same events list; which banner was tapped is not passed on.
            page.root.setOnClickListener { listener.openEventBanners() }
            // The pager expects instantiateItem to add the view itself; destroyItem removes that
            // same view.
            container.addView(page.root)
            return page.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
            container.removeView(page as android.view.View)
        }
    }

    /** A category button: the button opens the category here, its badge opens the category's list. */
    private inner class InnerAdapter(private val categories: List<InnerCategory>) : RecyclerView.Adapter<Holder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(CategoryInnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = categories.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val category = categories[position]
            val binding = holder.binding as CategoryInnerItemBinding
            // A positive pin cost is shown after the description, e.g. description "abc" and pin
            // 30 give "abc (30 PIN)"; pin 0 or less shows the description alone.
            binding.titleText.text = if (category.pin > 0) "${category.description} (${category.pin} PIN)" else category.description
            // position is captured at bind time; this adapter has no way to change its list, so
            // the captured value stays matched to the category.
            binding.root.setOnClickListener { listener.onCategoryClicked(category, position) }
            binding.badgeImage.setOnClickListener { listener.onCategoryMoreClicked(category, position) }
        }
    }

    /** A member of the quick-message row: the photo opens the profile, the row sends a first message. */
    private inner class UserAdapter(private val users: List<User>) : RecyclerView.Adapter<Holder>() {
        /**
         * The root's width is set to WRAP_CONTENT so each member takes only its own width in the
         * horizontal row; inflating against parent gives the root the layout params changed here.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(MemberCategoryType01Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                .apply { root.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT })

        override fun getItemCount() = users.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val user = users[position]
            val binding = holder.binding as MemberCategoryType01Binding
            binding.defaultInfoTextView.text = "${user.nickname}, ${user.age}"
            // Members with an existing chat channel are labelled for chatting, the rest for saying
            // hello.
            binding.statusTextView.setText(if (user.hasChannel) R.string.home_chat else R.string.home_say_hello)
            binding.profileImageView.showMemberPhoto(user.imageUrl)
            // The photo and the rest of the row are separate targets: the photo opens the profile,
            // the row goes to onUserClicked.
            binding.profileImageView.setOnClickListener { listener.onProfileOpened(user.id, position) }
            binding.root.setOnClickListener { listener.onUserClicked(user, position) }
        }
    }
}

/** A member's photo in a list row, round, with the grey placeholder while it loads. */
internal fun ImageView.showMemberPhoto(url: String?) {
    // Glide ties the request to this view, so rebinding a recycled row replaces the earlier load.
    Glide.with(this).load(url).placeholder(R.drawable.thum_home_member).circleCrop().into(this)
}
