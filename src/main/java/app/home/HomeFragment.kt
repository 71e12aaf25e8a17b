/*
 * Runs a home screen: a one-column list filled from an activity-scoped HomeViewModel, plus a
 * mission animation, a check-in button and a search button. onViewCreated injects fields, attaches
 * one observer per HomeViewModel stream (list contents, dialogs, navigation, pin shortage),
 * assigns _viewModel, then sets up the list and makes the first loadRenewHome call.
 * HomeAdapter.Listener callbacks either navigate or ask the view model to reload, and
 * categoryCode/categorySubCode keep the last chosen category so later reloads reuse it. Between
 * onStart and onStop, home refresh events from EventBus either patch one quick-message entry,
 * using the position saved when a profile was opened, or reload the whole list.
 */
package app.home

import adapter.HomeAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import callback.PurchaseCallback
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.weltalio.chuluvs.R
import com.weltalio.model.NoticePopup
import com.weltalio.model.home.InnerCategory
import com.weltalio.model.home.ProfileQuickMessage
import com.weltalio.model.home.RenewHome
import com.weltalio.model.home.User
import com.weltalio.ui.activity.ChatActivity
import com.weltalio.ui.activity.EventBannerListActivity
import com.weltalio.ui.activity.FirstGreetingActivity
import com.weltalio.ui.activity.FragmentContextActivity
import com.weltalio.ui.activity.MemberCategoryListActivity
import com.weltalio.ui.activity.ProfileBoostActivity
import com.weltalio.ui.activity.WebViewActivity
import com.weltalio.ui.layoutmanager.WrapGridLayoutManager
import constants.RefreshTarget
import constants.EventType
import source.PurchaseSource
import app.config.AppFlavor
import app.config.DeeplinkParser
import app.binding.RenewHomeFragmentBinding
import decoration.GridSpacingItemDecoration
import dialog.MoreActionDialog
import dialog.PinConfirmDialog
import app.dialog.PurchasePinSheet
import app.error.ApiException
import extensions.observe
import extensions.observeError
import javax.inject.Inject
import kr.co.weltalio.amasia.common.profile.ProfileActivity
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity
import kr.co.weltalio.amasia.network.NetworkEvent
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import prefs.AppPreference
import prefs.UserPreference
import session.AppSession
import usecase.FirstMessageUseCase
import util.DisplayUtil
import app.member.HomeViewModel
import app.member.ProfileBoostingViewModel

/**
 * Passes itself to HomeAdapter as the listener, so every tap in the list comes back into the
 * override methods below.
 */
class HomeFragment :
    BaseBindingFragment<RenewHomeFragmentBinding>(),
    HomeAdapter.Listener {

    @Inject
    lateinit var userPref: UserPreference

    @Inject
    lateinit var firstMessage: FirstMessageUseCase

    @Inject
    lateinit var appPref: AppPreference

    /**
     * The adapter is built on the first getAdapter call and then kept for the life of this
     * fragment object, so setupRecyclerView attaches the same instance to each new RecyclerView.
     */
    private val adapterLazy: HomeAdapter by lazy { HomeAdapter(this) }
    private fun getAdapter(): HomeAdapter = adapterLazy

    /**
     * Taken from ViewModelProvider(requireActivity()), so it is shared with anything else scoped
     * to the same activity.
     */
    private lateinit var _viewModel: HomeViewModel
    private lateinit var boostModel: ProfileBoostingViewModel

    /**
     * Stays null until a category or quick-message row is chosen, so the first loadRenewHome gets
     * a null code; loadMoreCategories gets "" in its place.
     */
    private var categoryCode: String? = null
    private var categorySubCode: String? = null

    override val bindingInflater: (LayoutInflater) -> RenewHomeFragmentBinding = RenewHomeFragmentBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before super and before any read of userPref, appPref or firstMessage.
        appComponent.inject(this)

        super.onViewCreated(view, savedInstanceState)

        val v = ViewModelProvider(requireActivity(), viewModelFactory).get(HomeViewModel::class.java)

        // Null emissions are skipped; each list that arrives clears the global refreshFlag, so
        // onRefresh ignores HOME events until that flag is set again.
        observe(v.getHomeView().observeCategories()) {
            it?.let { list ->
                AppPreference.refreshFlag = false
                getAdapter().submitList(list)
            }
        }

        // Only the quick-message row is rebound; the rest of the list is left as it is.
        observe(v.getHomeView().observeMoreReady()) {
            refreshQuickMessage()
        }

        // The pair's first value shows or hides the animation; its second is the event data whose
        // link a click opens, and the click does nothing while that data is null.
        observe(v.getHomeView().observeMission()) {
            it?.apply {
                binding?.let { binding ->
                    val target = first
                    val eventData = this@apply.second

                    if (target) {
                        binding.lottieAnimationView.run {
                            visibility = View.VISIBLE
                            playAnimation()
                            setOnClickListener {
                                eventData ?: return@setOnClickListener
                                WebViewActivity.open(
                                    requireActivity(), "", eventData.eventLink
                                )
                            }
                        }
                    } else {
                        binding.lottieAnimationView.visibility = View.GONE
                    }
                }
            }
        }

        observe(v.getHomeView().observeCheckIn()) {
            it?.apply {
                binding?.let { binding ->
                    val target = first
                    val link = second
                    binding.goToCheckInButton.run {
                        // INVISIBLE rather than GONE, so the button keeps its space in the layout
                        // when hidden.
                        visibility = if (target) View.VISIBLE else View.INVISIBLE
                        setOnClickListener {
                            val validLink = link.takeIf { !link.isNullOrEmpty() }
                            validLink ?: return@setOnClickListener

                            WebViewActivity.open(
                                requireActivity(), "", validLink
                            )
                        }
                        // The bounce loop starts 1000 ms after each emission, whether or not the
                        // button is visible.
                        postDelayed({ startBounce() }, 1000)
                    }
                }
            }
        }

        observe(v.getHomeView().observeMoreData()) {
            it?.let { more ->
                val dialog = MoreActionDialog(
                    requireContext(),
                    more,
                    View.OnClickListener {
                        // Loads more items for the category remembered from the last selection,
                        // not necessarily the one the dialog was built from.
                        _viewModel.getCategoryView().loadMoreCategories(more, categoryCode ?: "", categorySubCode ?: "")
                    })
                dialog.show()
            }
        }

        observe(v.getHomeView().observeConfirm()) {
            // Any non-null value opens pin management; the value itself is not read.
            if (it != null) {
                val intent = Intent(requireActivity(), PinManagementActivity::class.java)
                startActivity(intent)
            }
        }

        observe(v.getHomeView().observeReject()) {
            it?.let {
                // The pair's two values go straight to the one-button dialog.
                BasicDialogBuilder.createOneBtn(requireContext(), it.first, it.second).show()
            }
        }

        observe(v.getHomeView().observeProcessing()) {
            it?.apply {
                DisplayUtil.showToast(requireContext(), getString(R.string.cert_processing))
            }
        }

        observe(v.getHomeView().observeTitle()) {
            it?.apply {
                WebViewActivity.open(requireActivity(), "", this)
            }
        }

        observe(v.getHomeView().observeRetry()) {
            it?.apply {
                // Paid members see NotEnoughPinFragment; everyone else gets a purchase sheet
                // tagged SEARCH whose purchase callback does nothing.
                if (userPref.hasPaidMembership()) {
                    NotEnoughPinFragment().show(childFragmentManager, null)
                } else {
                    PurchasePinSheet(PurchaseSource.SEARCH).apply {
                        setPurchasePinCallback(object : PurchaseCallback {
                            // Nothing to do once pins are bought here.
                            override fun onPinPurchased(pinStar: Int) {
                            }
                        })
                    }.show(childFragmentManager, null)
                }
            }
        }

        observeError(v.getFailure(), ::handleFailure)

        // Set before setupRecyclerView and loadRenewHome, because adapter callbacks and those
        // calls go through _viewModel.
        _viewModel = v

        boostModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            ProfileBoostingViewModel::class.java
        )
        observe(boostModel.getNavigatorAlt().getData()) {
            it?.apply {
                // A boost screen opens only when boosting data is present with a non-zero id; its
                // result returns through launcher.
                if (boosting != null && boosting.boostingId != 0) {
                    ProfileBoostActivity.Launcher.launch(requireActivity(), launcher, null, boosting)
                }
            }
        }

        setupRecyclerView()

        _viewModel.getCategoryView().loadRenewHome(categoryCode, 0)

        // The boost navigator is only asked for its next item when the user has no paid
        // membership.
        if (!userPref.hasPaidMembership()) {
            boostModel.getNavigator().loadNext(null)
        }
    }

    // Bounces the check-in icon, flips in its label, then starts over.
    private fun startBounce() {
        // Each restart reads binding again, so the endless bounce chain stops once the view is
        // destroyed.
        val binding = this.binding ?: return
        // The label stays hidden until the flip animation starts.
        binding.checkInTypo.alpha = 0f
        YoYo.with(Techniques.Bounce)
            .onEnd {
                YoYo.with(Techniques.FlipInY)
                    .onStart { binding.checkInTypo.alpha = 1f }
                    .onEnd { startBounce() }
                    .playOn(binding.checkInTypo)
            }.playOn(binding.checkInIcon)
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so events only arrive while the fragment is
        // started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * -1 means no profile was opened from the list; onProfileOpened sets it and onRefresh always
     * resets it.
     */
    private var pendingPosition = -1
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(event: NetworkEvent) {
        // Example: a profile opened from row 2 sets pendingPosition to 2; a later HOME event with
        // refreshFlag set removes entry 2 from the quick-message list and rebinds that row, while
        // with no pending position the whole home is reloaded.
        if (event.target == RefreshTarget.HOME) {
            if (AppPreference.refreshFlag) {
                if (pendingPosition >= 0) {
                    _viewModel.getHomeView().observeCategories().value?.let {
                        val position = it.indexOfFirst { item -> item is ProfileQuickMessage }
                        val item = it.first { item -> item is ProfileQuickMessage }
                        if (position >= 0) {
                            (item as ProfileQuickMessage).apply {
                                // The entries are copied, one is removed and the copy is assigned
                                // back, replacing the list rather than editing it.
                                val mls = list.toMutableList()
                                mls.removeAt(pendingPosition)
                                list = mls
                            }

                            // The item object itself was changed, so the row is rebound by
                            // position rather than by submitting a new list.
                            getAdapter().notifyItemChanged(position)
                        }
                    }
                } else {
                    _viewModel.getCategoryView().loadRenewHome(categoryCode, 0)
                }
            }
            // Reset on every HOME event, even when refreshFlag is false and nothing changed.
            pendingPosition = -1
        }
    }

    override fun onProfileOpened(userId: String, position: Int) {
        pendingPosition = position
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        intent.putExtra("INTENT_PROFILE_ACTIVITY", userId)
        requireActivity().startActivity(intent)
    }

    override fun onCategoryClicked(data: InnerCategory, position: Int) {
        // Example: a category costing 5 pins with 3 stored locally calls retry(); with 5 or more
        // stored, the codes are saved and loadRenewHome gets 5.
        if (data.pin > 0) {
            PinConfirmDialog(
                requireContext(),
                data,
                object : PinConfirmDialog.Listener {
                    override fun onConfirm() {
                        val pin = userPref.getPinCount()
                        // The balance is checked against the locally stored pin count before
                        // calling loadRenewHome.
                        if (pin < data.pin) {
                            _viewModel.getCategoryView().retry()
                        } else {
                            categoryCode = data.categoryCode
                            categorySubCode = data.categorySubCode
                            _viewModel.getCategoryView().loadRenewHome(categoryCode, data.pin)
                        }
                    }
                }).apply { show() }
        } else {
            categoryCode = data.categoryCode
            categorySubCode = data.categorySubCode
            // A free category passes its pin value, 0 or below, straight to loadRenewHome.
            _viewModel.getCategoryView().loadRenewHome(categoryCode, data.pin)
        }
    }

    override fun onCategoryMoreClicked(data: InnerCategory, position: Int) {
        val intent = Intent(requireActivity(), MemberCategoryListActivity::class.java)
        intent.putExtra("INTENT_KEY_TITLE", data.description)
        intent.putExtra("INTENT_KEY_CODE", data.categoryCode)
        intent.putExtra("INTENT_KEY_SUB_CODE", data.categorySubCode)
        requireActivity().startActivity(intent)
    }

    /**
     * Chat opens directly when a channel exists; otherwise a first message is sent, or the
     * greeting screen is shown, based on the first-message flag and the current user's greeting
     * text.
     */
    override fun onUserClicked(data: User, position: Int) {
        if (data.hasChannel) {
            ChatActivity.start(requireActivity(), data.id)
        } else {
            if (appPref.isFirstMessage()) {
                // The first tap marks the user as having a channel and clears the flag, so the
                // next tap on this user goes to chat.
                data.hasChannel = true
                appPref.setFirstMessage(false)
                val intent = Intent(requireContext(), FirstGreetingActivity::class.java)
                startActivity(intent)
                refreshQuickMessage()
            } else if (!AppSession.getInstance().currentUser.greetingMessage.isNullOrEmpty()) {
                firstMessage.execute(
                    FirstMessageUseCase.Params(data.id)
                ) { result ->
                    result.fold({
                        // The fold's first block handles failures: missing stars call retry(), a
                        // block shows a two-button dialog whose OK runs checkCertProcess, and any
                        // other error goes to handleFailure.
                        if (it is ApiException.NeedMoreStarException) {
                            _viewModel.getCategoryView().retry()
                        } else if (it is ApiException.Blocked) {
                            BasicDialogBuilder.createTwoBtn(requireActivity(),
                                getString(R.string.first_quick_message),
                                getString(R.string.first_quick_message_not_auth),
                                getString(R.string.first_quick_message_exchange)
                            ).apply {
                                setOKBtnClickListener  {
                                    _viewModel.getCategoryView().checkCertProcess()
                                }
                            }.show()
                        } else {
                            handleFailure(it)
                        }
                    }) {
                        // On success the user is marked locally and the quick-message row is
                        // rebound to show it.
                        data.hasChannel = true
                        refreshQuickMessage()
                    }
                }
            } else {
                // With no greeting message set, the greeting screen opens and no flags change.
                val intent = Intent(requireContext(), FirstGreetingActivity::class.java)
                startActivity(intent)
            }
        }
    }


    override fun onHomeItemClicked(data: RenewHome, position: Int) {
        if (data is ProfileQuickMessage) {
            // A quick-message row with no more data ignores the tap; otherwise its codes become
            // the current category before loading more.
            data.more?.let {
                categoryCode = data.categoryCode
                categorySubCode = data.categorySubCode
                _viewModel.getCategoryView().loadCategoryMore(it, data.categoryCode, data.categorySubCode)
            }
        } else {
            val intent = Intent(requireActivity(), MemberCategoryListActivity::class.java)
            intent.putExtra("INTENT_KEY_TITLE", data.title)
            intent.putExtra("INTENT_KEY_CODE", data.categoryCode)
            intent.putExtra("INTENT_KEY_SUB_CODE", data.categorySubCode)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Rebinds only the first quick-message row, and does nothing when no list has arrived or none
     * is present.
     */
    private fun refreshQuickMessage() {

        _viewModel.getHomeView().observeCategories().value?.let {
            val position = it.indexOfFirst { item -> item is ProfileQuickMessage }

            if (position >= 0) {
                getAdapter().notifyItemChanged(position)
            }
        }
    }

    override fun openEventBanners() {
        val intent = Intent(requireActivity(), EventBannerListActivity::class.java)
        requireActivity().startActivity(intent)
    }

    override fun onNoticePopupClicked(noticePopup: NoticePopup) {
        // An empty description means goToUrl is parsed as a deeplink; otherwise the description
        // itself is opened as a web event.
        if (noticePopup.description.isEmpty()) {
            val value = DeeplinkParser.parseDeeplink(noticePopup.goToUrl)
            navigate(value)
        } else {
            navigate(EventType.WEBVIEW_EVENT to noticePopup.description)
        }
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * created, before it starts, as the Activity Result API requires.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        handleActivityResult(it)
    }

    private fun handleActivityResult(it: ActivityResult) {
        // Any other result code leaves the list as it is.
        if (it.resultCode == Activity.RESULT_OK) {
            _viewModel.getCategoryView().loadRenewHome(categoryCode, 0)
        }
    }

    override fun openProfileBoost(uid: String?) {
        ProfileBoostActivity.Launcher.launch(requireActivity(), launcher, uid)
    }

    override fun openProfile(userId: String) {
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        intent.putExtra("INTENT_PROFILE_ACTIVITY", userId)
        requireActivity().startActivity(intent)
    }

    /**
     * Same screen and extra key as openProfile, but accepts a null id.
     */
    override fun openProfileById(id: String?) {
        val intent = Intent(requireActivity(), ProfileActivity::class.java)
        intent.putExtra("INTENT_PROFILE_ACTIVITY", id)
        requireActivity().startActivity(intent)
    }

    private fun setupRecyclerView() {
        // Does nothing when there is no view binding.
        val binding = this.binding ?: return
        binding.titleImage.setImageResource(AppFlavor.getHeaderLogoRes())
        binding.recyclerView.apply {
            adapter = this@HomeFragment.getAdapter()
            layoutManager = WrapGridLayoutManager(context, 1)
            addItemDecoration(GridSpacingItemDecoration(1, 10, false))
        }
        binding.goToUserSearchButton.setOnClickListener {
            // Opens the screen FragmentContextActivity.Screen.회원상세검색 with an empty Bundle of
            // arguments.
            FragmentContextActivity.start(
                requireActivity(),
                FragmentContextActivity.Screen.회원상세검색,
                Bundle()
            )
        }
    }
}
