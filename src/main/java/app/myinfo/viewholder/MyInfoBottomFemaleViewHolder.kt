/*
 * Fills the female bottom panel from a MyInfoBottomFemale item's MyData: the pin balance, the
 * default chat pin, the greeting alert, and the grade name, color and icon. It also sends taps on
 * three layouts to MyInfoBottomFemaleCallback. The adapter calls the untyped bindData, which casts
 * the item and forwards it to the typed overload. That overload sets the click listeners again on
 * every bind, so each tap carries the MyData from the latest bind.
 */
package app.myinfo.viewholder

import android.view.View
import app.binding.MyInfoBottomFemaleBinding
import com.weltalio.model.MyData
import com.weltalio.model.myinfo.MyInfoBottomFemale
import kr.co.weltalio.amasia.util.Grade
import base.BaseViewHolder
import util.PinFormatter

class MyInfoBottomFemaleViewHolder(
    private val binding: MyInfoBottomFemaleBinding,
    private val delegate: MyInfoBottomFemaleCallback,
) : BaseViewHolder(binding.root) {


    override fun bindData(data: Any, position: Int) {
        // The cast throws ClassCastException if this holder is given any item other than
        // MyInfoBottomFemale.
        bindData(data as MyInfoBottomFemale, position)
    }
    private fun onPinClick(data: MyData, view: View) {
        delegate.onPinInfoClick(data)
    }

    /**
     * Taps on profileLayout arrive here and reach the delegate as onChatClick.
     */
    private fun onGradeClick(data: MyData, view: View) {
        delegate.onChatClick(data)

    }

    private fun onGreetingClick(data: MyData, view: View) {
        delegate.onGreetingInfoClick(data)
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

    fun bindData(data: MyInfoBottomFemale, position: Int) {
        // A null myData returns before any view is touched, so the holder keeps the text and
        // listeners of its previous bind.
        val myData = data.myData ?: return

        // The P suffix follows PinFormatter's output, while defaultChatPin on the next line is
        // shown raw with the same suffix.
        binding.pinTextView.text = "${PinFormatter.format(myData.pin)}P"
        binding.chatPinTextView.text = "${myData.defaultChatPin}P"
        binding.pinLayout.setOnClickListener {
            onPinClick(myData, it)
        }

        // The alert appears only while hasGreeting is false, and GONE removes it from the layout
        // instead of leaving a blank gap.
        binding.firstMsgAlertImageView.visibility =
            if (myData.hasGreeting) View.GONE else View.VISIBLE


        // Publishers always show GRADE_PUBLISHER's name, color and icon, whatever myData.grade
        // holds; everyone else shows their own grade.
        if (myData.isPublisher)//퍼블리셔일경우
        {
            binding.gradeTextView.text = Grade.GRADE_PUBLISHER.getGradeName(binding.gradeTextView.context)
            binding.gradeTextView.setTextColor(Grade.GRADE_PUBLISHER.color)
            binding.gradeImageView.setImageDrawable(Grade.GRADE_PUBLISHER.getIconDrawable(context))
        } else {
            binding.gradeTextView.text = myData.grade.getGradeName(binding.gradeTextView.context)
            binding.gradeTextView.setTextColor(myData.grade.color)
            binding.gradeImageView.setImageDrawable(myData.grade.getIconDrawable(context))
        }

        binding.profileLayout.setOnClickListener {
            onGradeClick(myData, it)
        }
        binding.firstMsgLayout.setOnClickListener {
            onGreetingClick(myData, it)
        }
    }

    interface MyInfoBottomFemaleCallback {
        fun onPinInfoClick(memberData: MyData)
        fun onChatClick(memberData: MyData)
        fun onGreetingInfoClick(memberData: MyData)
    }
}
