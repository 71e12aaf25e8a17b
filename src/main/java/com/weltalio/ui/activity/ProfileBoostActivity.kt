/*
 * Shows one boosted member's profile card and lets the user pass, message, follow or unfollow, or
 * close. onCreate injects dependencies and sets up three observers on ProfileBoostingViewModel. It
 * then either binds a ProfileBoostingItem passed in the intent or asks the navigator to load one
 * for the "userId" extra. Every card goes through bindItem, which stores boostingId, userId and
 * nickname, and the click handlers read those stored fields, so each action applies to the card
 * bound last. A null item, or confirming the close dialog, ends the activity with RESULT_OK.
 */
package com.weltalio.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.di2.ViewModelFactory
import com.bumptech.glide.Glide
import com.weltalio.chuluvs.R
import com.weltalio.model.response.ProfileBoostingItem
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import prefs.UserPreference
import app.lists.FollowingManager
import javax.inject.Inject
import kr.co.weltalio.amasia.model.FollowingModel
import kr.co.weltalio.amasia.model.preference.IPreference
import kr.co.weltalio.amasia.model.preference.Preference
import kr.co.weltalio.amasia.network.AMResponse
import kr.co.weltalio.amasia.network.ApiProvider
import com.bumptech.glide.request.RequestOptions
import app.dialog.ConfirmDialog
import app.dialog.PurchasePinSheet
import app.home.NotEnoughPinFragment
import source.PurchaseSource
import callback.PurchaseCallback
import org.json.JSONArray
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import common.ClickUtil
import util.DisplayUtil
import com.bumptech.glide.load.MultiTransformation
import session.AppSession
import extensions.observe
import app.member.ProfileBoostingViewModel
import app.binding.ProfileBoostActivityBinding

class ProfileBoostActivity() : BaseActivity() {

    /**
     * Lazy, so layoutInflater is first touched by setContentView in onCreate, once the activity
     * exists.
     */
    private val binding: ProfileBoostActivityBinding by lazy {
        ProfileBoostActivityBinding.inflate(
            layoutInflater
        )
    }
    private lateinit var _viewModel: ProfileBoostingViewModel

    /**
     * boostingId, userId and nickname are set only by bindItem; until the first card binds they
     * stay null, and the message and like handlers then do nothing.
     */
    private var boostingId: Int? = null
    private var userId: String? = null
    private var nickname: String? = null


    /**
     * Read from the "userId" extra and used only for the first load, when no item came with the
     * intent.
     */
    private var targetUserId: String? = null
    private var boostingItem: ProfileBoostingItem? = null

    @Inject
    lateinit var userPref: UserPreference

    lateinit var viewModelFactory: ViewModelFactory


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so userPref is set before any later step in this
        // method reads it.
        appComponent.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        _viewModel = ViewModelProvider(this, viewModelFactory).get(ProfileBoostingViewModel::class.java)

        // A non-null navigator result rebinds the card with its boosting item; null means no
        // further member, so the activity closes with RESULT_OK.
        observe(_viewModel.getNavigatorAlt().getData()) {
            it?.let {
                bindItem(it.boosting)
            } ?: run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        observe(_viewModel.getFailure()) {
            it?.let {
                // The message button stays disabled until bindItem re-enables it for the next
                // card.
                binding.messageImage.isEnabled = false
                DisplayUtil.showToast(this, it.message ?: "")
            }
        }
        // A refresh-state value opens a pin shortage screen: NotEnoughPinFragment for users with
        // paid membership, otherwise a PurchasePinSheet tagged PurchaseSource.SEARCH.
        observe(_viewModel.getNavigator().getRefreshState()) {
            it?.let {
                if (userPref.hasPaidMembership()) {
                    NotEnoughPinFragment().show(supportFragmentManager, null)
                } else {
                    PurchasePinSheet(PurchaseSource.SEARCH).apply {
                        setPurchasePinCallback(object : PurchaseCallback {
                            override fun onPinPurchased(pin: Int) {
                            }
                        })
                    }.show(supportFragmentManager, null)
                }
            }
        }

        targetUserId = intent.getStringExtra("userId")
        // as? yields null when the extra is missing or of another type, which leads to the
        // loadNext(targetUserId) branch below.
        boostingItem = intent.getSerializableExtra("boosting") as? ProfileBoostingItem
        // Listeners are attached before any card is bound; they check the stored fields, so taps
        // made before that are ignored.
        bindListeners()
        boostingItem?.let {
            bindItem(it)
        } ?: run {
            _viewModel.getNavigator().loadNext(targetUserId)
        }


    }

    private fun bindListeners() {
        ClickUtil.setOnSingleClickListener(binding.closeButton) {
            // The confirm action closes with RESULT_OK; the other button only dismisses the
            // dialog.
            ConfirmDialog(
                this,
                "추천회원 그만 보기",
                "지금 닫으면 첫인사 50% 할인 혜택을 받으실 수 없어요!",
                "그만 보기",
                { _ ->
                    setResult(Activity.RESULT_OK)
                    finish()
                },
                "더 보기",
                { _ -> }).show()
        }

        ClickUtil.setOnSingleClickListener(binding.passImage) {
            // A pass asks for the next member; naming targetUserId would serve her again.
            _viewModel.getNavigator().loadNext(null)
        }
        ClickUtil.setOnSingleClickListener(binding.messageImage) {
            // A boosting check is sent only once a card has set boostingId.
            boostingId?.let {
                _viewModel.getNavigator().checkBoosting(it)
            }
        }
        ClickUtil.setOnSingleClickListener(binding.likeImage) {
            if (userId == null) return@setOnSingleClickListener
            // Toggles following: if FollowingManager already holds userId, its followingId is
            // removed on the server and then locally; otherwise a followee is added and the
            // returned model cached. Local state and the toast change only when the response body
            // reports success; network failures are dropped without notice.
            if (FollowingManager.getInstance().containsUser(userId)) {
                val followingId = FollowingManager.getInstance().getFollowingId(userId)

                ApiProvider.api.removeFollowee(followingId)?.enqueue(object : Callback<AMResponse<ResponseBody>?> {
                    override fun onResponse(call: Call<AMResponse<ResponseBody>?>, response: Response<AMResponse<ResponseBody>?>) {
                        val amResponse = response.body() ?: return
                        if (amResponse.success) {
                            FollowingManager.getInstance().removeById(followingId)
                            Toast.makeText(
                                this@ProfileBoostActivity,
                                String.format(getString(R.string.following_end), nickname),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                    override fun onFailure(call: Call<AMResponse<ResponseBody>?>, t: Throwable) {}
                })
            } else {
                ApiProvider.api
                    .addFollowee(AppSession.getInstance().currentUser.userId, userId!!)?.enqueue(object : Callback<AMResponse<FollowingModel>?> {
                        override fun onResponse(call: Call<AMResponse<FollowingModel>?>, response: Response<AMResponse<FollowingModel>?>) {
                            val data = response.body()?.takeIf { it.success }?.data ?: return
                            FollowingManager.getInstance().add(data as FollowingModel)
                            Toast.makeText(
                                this@ProfileBoostActivity,
                                String.format(getString(R.string.following_start), nickname),
                                Toast.LENGTH_SHORT
                            ).show()
                        }

                        override fun onFailure(call: Call<AMResponse<FollowingModel>?>, t: Throwable) {}
                    })
            }
        }
    }

    /**
     * Builds at most six tags from the preferences JSON text: with eight entries, only the first
     * six become "#name" strings joined by single spaces. A null item closes the activity with
     * RESULT_OK.
     */
    private fun bindItem(boosting: ProfileBoostingItem?) {

        boosting?.let {
            // JSONArray throws JSONException when preferences is not JSON array text, and nothing
            // here catches it.
            val preferences = JSONArray(it.preferences)
            val preferenceList: MutableList<IPreference> = ArrayList()
            val min = Math.min(preferences.length(), 6)
            var i = 0
            while (i < min) {
                preferenceList.add(Preference.byRawValue(preferences[i].toString()))
                i++
            }
            boostingId = it.boostingId
            userId = it.user_id
            nickname = it.nickname

            // title
            binding.titleText.text = it.boosting_title
            Glide.with(this).load(it.image_url)
                .apply(RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(20))))
                .into(binding.photoImage)
            binding.pointText.text = it.chat_pin.toString()
            Glide.with(this).load(it.online_badge_url).into(binding.statusImage)
            // Rendered as "nickname, age", e.g. "Mina, 27".
            binding.nameText.text = String.format("%s, %s", it.nickname, it.age)
            binding.locationText.text = it.first_text
            binding.tagText.text = preferenceList.joinToString(" ") { pref ->
                "#" + pref.getUIName(this@ProfileBoostActivity)
            }

            binding.pageIndicator.count = 0
            // Undoes the disable set by the failure observer on an earlier card.
            binding.messageImage.isEnabled = true
        } ?: run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }


    override fun onBackPressed() {
        // Block back
    }


    companion object Launcher {
        /**
         * Entry point that returns a result: pass item to show it at once, or leave it null to
         * load by userId. RESULT_OK comes back whenever the activity closes itself.
         */
        fun launch(activity: Activity, launcher: ActivityResultLauncher<Intent>, userId: String? = null, item: ProfileBoostingItem? = null) {
            val intent = Intent(activity, ProfileBoostActivity::class.java)
            intent.putExtra("userId", userId)
            intent.putExtra("boosting", item)
            launcher.launch(intent)
        }

        /**
         * Starts without a result launcher, so the RESULT_OK set on closing reaches no caller.
         */
        fun start(activity: Activity, userId: String?) {
            val intent = Intent(activity, ProfileBoostActivity::class.java)
            intent.putExtra("userId", userId)
            activity.startActivity(intent)
        }
    }
}
