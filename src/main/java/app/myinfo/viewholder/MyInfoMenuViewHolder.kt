/*
 * Binds one MyInfoMenu row. Its text and icon come from the resource ids on its menuType, and a
 * tap anywhere on the row sends menuType and goToUrl to the delegate's onMenuClick.
 */
package app.myinfo.viewholder

import android.view.View
import app.binding.ItemMyinfoMenuBinding
import com.weltalio.model.myinfo.MyInfoMenu
import adapter.MyInfoAdapter
import menu.MyInfoMenus
import base.BaseViewHolder

class MyInfoMenuViewHolder(
    private val binding: ItemMyinfoMenuBinding,
    private val delegate: MyInfoAdapter.MyInfoActions
) : BaseViewHolder(binding.root) {

    override fun bindData(data: Any, position: Int) {
        bindData(data as MyInfoMenu, position)
    }

    private fun onMenuClick(data: MyInfoMenu, view: View) {
        delegate.onMenuClick(data.menuType, data.goToUrl)
    }

    override fun onAttached() {
        TODO("Not yet implemented")
    }

    override fun onDetached() {
        TODO("Not yet implemented")
    }

    override fun onRecycled() {
        TODO("Not yet implemented")
    }

    fun bindData(data: MyInfoMenu, position: Int) {
        // A textRes of -1 means the row has no label. The text is then set to null explicitly, so
        // a recycled row does not keep the previous item's label.
        if (data.menuType.textRes != -1)
            binding.menuTextView.setText(data.menuType.textRes)
        else
            binding.menuTextView.text = null

        // The icon works the same way: an iconRes of -1 clears the drawable instead of leaving the
        // old icon in place.
        if (data.menuType.iconRes != -1)
            binding.iconImageView.setImageResource(data.menuType.iconRes)
        else
            binding.iconImageView.setImageDrawable(null)

        // The listener captures this bind's MyInfoMenu, so it is replaced on every bind to match
        // the row's current item.
        binding.root.setOnClickListener {
            onMenuClick(data, it)
        }
    }

    interface MyInfoMenuCallback {
        fun onMenuItemClick(menuType: MyInfoMenus.MenuType, goToUrl: String)
    }


}
