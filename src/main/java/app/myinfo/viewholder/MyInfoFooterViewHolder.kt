/*
 * Binds the footer item. Each bind starts a Firebase Remote Config fetchAndActivate, and when that
 * task completes, the callback may load the image URL stored under inapp_company_info_img into
 * companyInfoImage with Glide. Five text views each forward a tap to a MyInfoAdapter.MyInfoActions
 * method. Each private handler calls the delegate method written in its body, not one matching its
 * own name, so trace taps by the call.
 */
package app.myinfo.viewholder

import android.view.View
import app.binding.MyInfoFooterBinding
import com.weltalio.model.myinfo.MyInfoFooter
import adapter.MyInfoAdapter
import base.BaseViewHolder
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bumptech.glide.Glide

class MyInfoFooterViewHolder(
    private val binding: MyInfoFooterBinding,
    private val delegate: MyInfoAdapter.MyInfoActions,
) : BaseViewHolder(binding.root) {


    override fun bindData(data: Any, position: Int) {
        bindData(data as MyInfoFooter, position)
    }
    /**
     * The image is loaded only when the fetch succeeded. Otherwise companyInfoImage keeps what it
     * had.
     */
    private fun onRemoteConfigFetched(binding: MyInfoFooterBinding, task: Task<Boolean?>) {
        if (task.isSuccessful) {
            // The value is read only after a successful fetchAndActivate, so it reflects the
            // activated config rather than values from before the fetch.
            val inapp_company_info_img = FirebaseRemoteConfig.getInstance().getString("inapp_company_info_img")
            // The listener runs asynchronously after bind returns, so the image lands in the
            // companyInfoImage of the binding captured when the fetch started.
            Glide.with(context)
                .load(inapp_company_info_img)
                .into(binding.companyInfoImage)
        }
    }

    private fun onFaqClick(view: View) {
        delegate.onTermsClick()
    }

    private fun onNoticeClick(view: View) {
        delegate.onPrivacyClick()
    }

    private fun onInquiryClick(view: View) {
        delegate.onLocationInfoClick()
    }

    private fun onReportClick(view: View) {
        delegate.onYouthProtectionClick()
    }

    private fun onLogoutClick(view: View) {
        delegate.onFairTradeClick()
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

    fun bindData(data: MyInfoFooter, position: Int) {

        // Every bind starts a new fetch. If a holder is bound several times, each completed fetch
        // loads into the same companyInfoImage, and whichever finishes last decides the image.
        FirebaseRemoteConfig
            .getInstance()
            .fetchAndActivate()
            .addOnCompleteListener { task: Task<Boolean?> -> onRemoteConfigFetched(binding, task) }

        // Mapping: policyText goes to onTermsClick, privacyText to onPrivacyClick, locationText to
        // onLocationInfoClick, teenagerText to onYouthProtectionClick, and companyInfoText to
        // onFairTradeClick.
        binding.policyText.setOnClickListener {
            onFaqClick(it)
        }
        binding.privacyText.setOnClickListener {
            onNoticeClick(it)
        }
        binding.locationText.setOnClickListener {
            onInquiryClick(it)
        }
        binding.teenagerText.setOnClickListener {
            onReportClick(it)
        }
        binding.companyInfoText.setOnClickListener {
            onLogoutClick(it)
        }
    }

    interface MyInfoFooterCallback {
        fun onFaqClick()
        fun onInquiryClick()
        fun onNoticeClick()
        fun onReportClick()
        fun onLogoutClick()
    }
}
