/*
 * Fills the profile header from a MyInfoProfile's MyData: status message, nickname, id, gender
 * icon, age, profile image, background image, and either the location or a country flag. It
 * connects seven tap targets to MyInfoAdapter.MyInfoActions. The background load and the locale
 * lookup are wrapped in runCatching, so a failure in either does not abort the rest of the bind.
 * The untyped bindData casts the item and forwards it to the typed overload.
 */
package app.myinfo.viewholder

import android.view.View
import app.binding.ItemMyinfoProfileBinding
import com.bumptech.glide.Glide
import com.weltalio.chuluvs.R
import com.weltalio.model.MyData
import com.weltalio.model.myinfo.MyInfoProfile
import adapter.MyInfoAdapter
import kr.co.weltalio.amasia.util.AMLocale
import kr.co.weltalio.amasia.util.Gender
import base.BaseViewHolder

class MyInfoProfileViewHolder(
    private val binding: ItemMyinfoProfileBinding,
    private val delegate: MyInfoAdapter.MyInfoActions,
) : BaseViewHolder(binding.root) {

    override fun bindData(data: Any, position: Int) {
        bindData(data as MyInfoProfile, position)
    }

    private fun onProfileEditClick(data: MyData, view: View) {
        delegate.onProfileImageViewClick(data)
    }

    private fun onPhotoClick(data: MyData, view: View) {
        delegate.onGovNoticeClick(data)
    }

    private fun onVerifyClick(data: MyData, view: View) {
        delegate.onLocationClick(data)
    }

    private fun onSettingsClick(data: MyData, view: View) {
        delegate.onPreferenceClick(data)

    }

    private fun onBackgroundClick(data: MyData, view: View) {
        delegate.onBackgroundImageViewClick(data)
    }

    private fun onBackgroundImageClick(data: MyData, it: View) {
        delegate.onBackgroundImageClick(data)
    }

    private fun onLikeClick(data: MyData, it: View) {
        delegate.onDescriptionClick(data)
    }

    /**
     * This handler and onBackgroundImageClick both call delegate.onBackgroundImageClick. The
     * edit-background button and the fallback background tap therefore reach the same action.
     */
    private fun onAddPhotoClick(data: MyData, it: View) {
        delegate.onBackgroundImageClick(data)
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

    fun bindData(data: MyInfoProfile, position: Int) {
        // A null myData returns before any view or listener is changed.
        val myData = data.myData ?: return

        binding.introduceTextView.text = myData.statusMessage
        binding.nicknameTextView.text = myData.nickname

        binding.idTextView.text = myData.id
        // Any gender other than Gender.MALE gets the female icon.
        binding.genderImageView.setImageResource(
            if (myData.gender == Gender.MALE) R.drawable.icon_main_male else R.drawable.icon_main_female
        )
        binding.ageTextView.text = context.getString(R.string.age_d, myData.age)

        binding.profileImageView.bindProfile(myData.profileImgUrl, myData.grade, myData.gender)

        // A tap on the profile image reaches the delegate as onProfileImageViewClick.
        binding.profileImageView.setOnClickListener { onProfileEditClick(myData, it)  }

        // Falls back to an empty image when no background URL could be loaded
        binding.backgroundImageView.run {
            runCatching {
                // Glide's into returns a non-null Target, so firstNotNullOf stops at the first
                // element and loads only that URL. An empty backgroundImgUrl makes firstNotNullOf
                // throw NoSuchElementException, which skips the listener below and runs the
                // onFailure blocks.
                myData.backgroundImgUrl.firstNotNullOf {
                    Glide.with(binding.backgroundImageView.context)
                        .asDrawable()
                        .load(it)
                        .into(binding.backgroundImageView)
                }
                // This line is reached only if the load call above did not throw; taps then go to
                // onBackgroundImageViewClick.
                setOnClickListener { onBackgroundClick(myData, it) }
            }.onFailure {
                Glide.with(binding.backgroundImageView.context)
                    .asDrawable()
                    .load("")
                    .into(binding.backgroundImageView)
            }.onFailure {
                // Both onFailure blocks run for the same failure. On failure, taps therefore go to
                // onBackgroundImageClick, which opens the background change screen.
                setOnClickListener { onBackgroundImageClick(myData, it) }
            }
        }

        // Mapping: editIntroduceButton goes to onDescriptionClick, editBackgroundButton to
        // onBackgroundImageClick, profileImageEditButton to onGovNoticeClick, editLocationButton
        // to onLocationClick, and styleButton to onPreferenceClick.
        binding.editIntroduceButton.setOnClickListener {
            onLikeClick(myData, it)
        }
        binding.editBackgroundButton.setOnClickListener {
            onAddPhotoClick(myData, it)
        }
        binding.profileImageEditButton.setOnClickListener {
            onPhotoClick(myData, it)
        }
        binding.editLocationButton.setOnClickListener {
            onVerifyClick(myData, it)
        }
        binding.styleButton.setOnClickListener {
            onSettingsClick(myData, it)
        }

        // If localeByCode throws, onSuccess is skipped. The location text, the location image and
        // the edit-button visibility then keep whatever the recycled view showed before.
        runCatching {
            AMLocale.localeByCode(myData.country)
        }.onSuccess { localeTmp: AMLocale ->
            if (localeTmp.isKorea) {
                binding.locationTextView.text = myData.location
                binding.locationImageView.setImageResource(R.drawable.icon_main_location)
                binding.editLocationButton.visibility = View.VISIBLE
            } else {
                binding.locationTextView.text = localeTmp.countryName
                Glide.with(context)
                    .asDrawable()
                    .load(localeTmp.flagURL)
                    .circleCrop()
                    .into(binding.locationImageView)
                binding.editLocationButton.visibility = View.GONE
            }
        }
    }

    interface MyInfoProfileCallback {
        fun onSettingsClick(memberData: MyData)
        fun onLikeClick(memberData: MyData)
        fun onAddPhotoClick(memberData: MyData)
        fun onVerifyClick(memberData: MyData)
        fun onProfileEditClick(memberData: MyData)
        fun onPhotoClick(memberData: MyData)
        fun onBackgroundClick(memberData: MyData)
    }
}
