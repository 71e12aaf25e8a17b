package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ItemMyinfoMenuBinding
import app.binding.ItemMyinfoProfileBinding
import app.binding.MyInfoBottomFemaleBinding
import app.binding.MyInfoFooterBinding
import app.binding.MyinfoBottomMaleBinding
import app.myinfo.viewholder.MyInfoBottomFemaleViewHolder
import app.myinfo.viewholder.MyInfoBottomMaleViewHolder
import app.myinfo.viewholder.MyInfoFooterViewHolder
import app.myinfo.viewholder.MyInfoMenuViewHolder
import app.myinfo.viewholder.MyInfoProfileViewHolder
import base.BaseViewHolder
import com.weltalio.model.MyData
import com.weltalio.model.myinfo.MyInfoBottomFemale
import com.weltalio.model.myinfo.MyInfoBottomMale
import com.weltalio.model.myinfo.MyInfoMenu
import com.weltalio.model.myinfo.MyInfoProfile
import constants.ItemViewType
import menu.MyInfoMenus

/**
 * The rows of the my-info tab (MyInfoTab builds them): profile header, the bottom card for the
 * member's gender, menus and the legal footer. Every tap goes to MyInfoActions.
 */
class MyInfoAdapter(private val actions: MyInfoActions) : ListAdapter<Any, BaseViewHolder>(RowDiff) {

    interface MyInfoActions {
        fun onPushSettingClick(data: MyData)
        fun onMenuClick(type: MyInfoMenus.MenuType, goToUrl: String)
        fun onBackgroundImageClick(data: MyData)
        fun onBackgroundImageViewClick(data: MyData)
        fun onProfileImageViewClick(data: MyData)
        fun onProfileClick(data: MyData)
        fun onPreferenceClick(data: MyData)
        fun onLocationInfoClick()
        fun onTermsClick()
        fun onYouthProtectionClick()
        fun onPrivacyClick()
        fun onItemStoreClick()
        fun onDescriptionClick(data: MyData)
        fun onGovNoticeClick(data: MyData)
        fun onPinSettingClick(data: MyData)
        fun onPurchaseStarClick()
        fun onLocationClick(data: MyData)
        fun onFairTradeClick()
    }

    /** The female card: pin and chat pin lead to the pin settings, the grade to the profile, the greeting to its settings. */
    private val femaleCallback = object : MyInfoBottomFemaleViewHolder.MyInfoBottomFemaleCallback {
        override fun onPinInfoClick(memberData: MyData) = actions.onPinSettingClick(memberData)
        override fun onChatClick(memberData: MyData) = actions.onProfileClick(memberData)
        override fun onGreetingInfoClick(memberData: MyData) = actions.onPushSettingClick(memberData)
    }

    /** The male card: the grade leads to the profile, the pin box to the item store, the star box to buying stars. */
    private val maleCallback = object : MyInfoBottomMaleViewHolder.MyInfoBottomMaleCallback {
        override fun onRankClick() = actions.onItemStoreClick()
        override fun onChatClick(memberData: MyData) = actions.onProfileClick(memberData)
        override fun onInfoClick() = actions.onPurchaseStarClick()
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MyInfoProfile -> ItemViewType.Profile
        is MyInfoBottomMale -> ItemViewType.BottomMale
        is MyInfoBottomFemale -> ItemViewType.BottomFemale
        is MyInfoMenu -> ItemViewType.Menu
        else -> ItemViewType.Footer
    }.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (ItemViewType.values()[viewType]) {
            ItemViewType.Profile -> MyInfoProfileViewHolder(ItemMyinfoProfileBinding.inflate(inflater, parent, false), actions)
            ItemViewType.BottomMale -> MyInfoBottomMaleViewHolder(MyinfoBottomMaleBinding.inflate(inflater, parent, false), maleCallback)
            ItemViewType.BottomFemale -> MyInfoBottomFemaleViewHolder(MyInfoBottomFemaleBinding.inflate(inflater, parent, false), femaleCallback)
            ItemViewType.Menu -> MyInfoMenuViewHolder(ItemMyinfoMenuBinding.inflate(inflater, parent, false), actions)
            ItemViewType.Footer -> MyInfoFooterViewHolder(MyInfoFooterBinding.inflate(inflater, parent, false), actions)
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindData(getItem(position), position)
    }

    private object RowDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            oldItem.javaClass == newItem.javaClass &&
                (oldItem !is MyInfoMenu || oldItem.menuType == (newItem as MyInfoMenu).menuType)

        /** Rows are rebuilt on every load, so a row of the same kind is shown again. */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    }
}
