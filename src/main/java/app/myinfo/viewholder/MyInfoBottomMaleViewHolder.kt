/*
 * Fills the male bottom panel from a MyInfoBottomMale item's MyData: grade name, color and icon,
 * star count, formatted pin and a rank line. It sends three tap targets to
 * MyInfoBottomMaleCallback. The generic bindData casts the item and forwards it to the typed
 * overload, which replaces the click listeners on each bind.
 */
package app.myinfo.viewholder

import android.view.View
import app.binding.MyinfoBottomMaleBinding
import com.weltalio.chuluvs.R
import com.weltalio.model.MyData
import com.weltalio.model.myinfo.MyInfoBottomMale
import base.BaseViewHolder
import util.PinFormatter

class MyInfoBottomMaleViewHolder(
    private val binding: MyinfoBottomMaleBinding,
    private val delegate: MyInfoBottomMaleCallback,
) : BaseViewHolder(binding.root) {


    override fun bindData(data: Any, position: Int) {
        bindData(data as MyInfoBottomMale, position)
    }

    private fun onChatClick(data: MyData, view: View) {
        delegate.onChatClick(data);
    }

    /**
     * Only onChatClick passes MyData to the delegate; the rank and info callbacks carry no
     * arguments.
     */
    private fun onRankClick(view: View) {
        delegate.onRankClick();
    }

    private fun onInfoClick(view: View) {
        delegate.onInfoClick();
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

    fun bindData(data: MyInfoBottomMale, position: Int) {
        // A null myData returns before any assignment, so the recycled views keep their previous
        // content.
        val myData = data.myData ?: return


        binding.gradeTextView.text = myData.grade.getGradeName(binding.gradeTextView.context)
        binding.gradeTextView.setTextColor(myData.grade.color)
        binding.gradeImageView.setImageDrawable(myData.grade.getIconDrawable(context))

        binding.starTextView.text = myData.star.toString()

        binding.pinTextView.text = "${PinFormatter.format(myData.pin)}P"
        // When hasRank is true, rank is put into the R.string.ranking format. Otherwise
        // ranking_none is shown and rank is never read.
        binding.rankTextView.text = when (myData.hasRank) {
            true -> context.getString(R.string.ranking, myData.rank)
            else -> context.getString(R.string.ranking_none)
        }

        binding.profileLayout.setOnClickListener {
            onChatClick(myData, it)
        }
        // Taps on purchasePinLayout go to onRankClick, and taps on purchaseStarLayout go to
        // onInfoClick.
        binding.purchasePinLayout.setOnClickListener {
            onRankClick(it)
        }
        binding.purchaseStarLayout.setOnClickListener {
            onInfoClick(it)
        }
    }

    interface MyInfoBottomMaleCallback {
        fun onRankClick()
        fun onChatClick(memberData: MyData)
        fun onInfoClick()
    }
}
