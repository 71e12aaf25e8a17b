/*
 * Shows the member's own info screen as a three-column grid and routes each tap from the adapter
 * to another screen, dialog or web page. onViewCreated injects dependencies, builds the grid,
 * fetches the activity-scoped MemberProfileViewModel and subscribes to its states before asking it
 * to load, so list contents, error dialogs and certification outcomes all arrive through those
 * observers. Actions that can change the member's data (image picks, offerwall returns, star or
 * pin purchases, and MY_INFO refresh events from EventBus) end in a myInfoViewModel call such as
 * onRefresh.
 */
package app.home

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.weltalio.chuluvs.R
import com.weltalio.model.ImageDetail
import com.weltalio.model.MyData
import com.weltalio.ui.activity.BasicCameraActivity
import com.weltalio.ui.activity.CsServiceActivity
import com.weltalio.ui.activity.FragmentContextActivity
import com.weltalio.ui.activity.ItemStoreActivity
import com.weltalio.ui.activity.SettingsActivity
import com.weltalio.ui.activity.WebViewActivity
import com.weltalio.ui.common.LovetingWhiteHeader
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import adapter.MyInfoAdapter
import kr.co.weltalio.amasia.common.profile.ProfileActivity
import kr.co.weltalio.amasia.common.profile.ProfileBackgroundImageChangeActivity
import kr.co.weltalio.amasia.common.profile.dialog.ProfileImageChangeDialog
import app.binding.FragmentMyinfoRenewBinding
import kr.co.weltalio.amasia.main.myinfo.DescriptionActivity
import kr.co.weltalio.amasia.main.myinfo.MyInfoChangeLocationActivity
import kr.co.weltalio.amasia.main.myinfo.setting.PinManagementActivity
import kr.co.weltalio.amasia.main.myinfo.setting.PushMessageViewActivity
import kr.co.weltalio.amasia.network.NetworkEvent
import kr.co.weltalio.amasia.payment.PurchaseStarDialog
import kr.co.weltalio.amasia.ui.MyPinSettingActivity
import kr.co.weltalio.amasia.ui.PreferenceActivity
import kr.co.weltalio.amasia.util.dialog.BasicDialogBuilder
import model.ImageOwner
import constants.ItemViewType
import menu.MyInfoMenus
import constants.LegalPage
import source.PurchaseSource
import constants.RefreshTarget
import org.greenrobot.eventbus.ThreadMode
import extensions.UserPref
import extensions.observe
import extensions.observeError
import app.member.MemberProfileViewModel
import web.UrlEncoder
import prefs.AppPreference
import app.dialog.PurchasePinSheet
import callback.PurchaseCallback
import util.DisplayUtil
import picker.ImagePicker
import gallery.GalleryOptions
import javax.inject.Inject

/**
 * Acts as the adapter's MyInfoActions listener, so every row tap lands in one of the overrides
 * below.
 */
class MyInfoFragment: BaseBindingFragment<FragmentMyinfoRenewBinding>(), MyInfoAdapter.MyInfoActions {

    /**
     * Assigned only at the end of onViewCreated; the click handlers and the result launcher read
     * it, so they rely on the view having been created.
     */
    lateinit var viewModel: MemberProfileViewModel
    /**
     * Filled by appComponent.inject in onViewCreated, together with appPref.
     */
    @Inject
    lateinit var offerwall: UserPref
    @Inject
    lateinit var appPref: AppPreference
    /**
     * Built on first use with this fragment as its action listener.
     */
    private val adapter: MyInfoAdapter by lazy {
        MyInfoAdapter(this)
    }

    // Receives the image taken with the camera or picked from the gallery
    private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Cancelled or failed camera and gallery results are dropped; only RESULT_OK data is
        // passed on.
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.myInfoViewModel.onImageChoiceResult(it.data)
        }
    }

    /**
     * Supplies the generated inflate function as the factory for this fragment's binding.
     */
    override val bindingInflater: (LayoutInflater) -> FragmentMyinfoRenewBinding
        get() = FragmentMyinfoRenewBinding::inflate

    /**
     * Written as an extension on the binding so header and recyclerView resolve directly; it runs
     * once from onViewCreated.
     */
    private fun FragmentMyinfoRenewBinding.setupRecyclerView() {
        val spanCount = 3
        val layoutManager = GridLayoutManager(requireContext(), spanCount).apply {
            // Profile, bottom and footer rows take the full width, other items one column
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // With three spans, a Profile row fills 3 columns on its own, and the items after
                // it take 1 column each, so three sit side by side before the Bottom or Footer row
                // takes the full width again.
                override fun getSpanSize(position: Int): Int {
                    return when (adapter.getItemViewType(position)) {
                        ItemViewType.Profile.ordinal -> {
                            spanCount
                        }
                        ItemViewType.BottomFemale.ordinal, ItemViewType.BottomMale.ordinal, ItemViewType.Footer.ordinal -> {
                            spanCount
                        }
                        else -> {
                            1
                        }
                    }
                }
            }
        }
        header.setTitle(getString(R.string.main_tab_my_info))
        recyclerView.adapter = adapter
        // With no animator, list updates from submitList redraw at once instead of running the
        // default change animations.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = layoutManager
    }

    /**
     * Camera and gallery both report through the same launcher, so either choice reaches
     * onImageChoiceResult the same way.
     */
    private fun onProfileImageClick() {
        ProfileImageChangeDialog(activity) {
            when (it) {
                ProfileImageChangeDialog.ImageSource.Camera -> {
                    val intent = Intent(requireActivity(), BasicCameraActivity::class.java)
                    launcher.launch(intent)
                }
                ProfileImageChangeDialog.ImageSource.Gallery -> {
                    // Equal minimum and maximum counts mean the picker returns exactly one image.
                    ImagePicker.from(requireActivity())
                        .options(GalleryOptions())
                        .minCount(1)
                        .maxCount(1)
                        .launchWith(launcher)
                }
                else -> {}
            }
        }.show()
    }

    override fun onPushSettingClick(data: MyData) {
        val bundle = Bundle()
        FragmentContextActivity.start(requireActivity(), FragmentContextActivity.Screen.설정_사진과메세지관리, bundle)
    }

    /**
     * Menu types not listed here are ignored.
     */
    override fun onMenuClick(type: MyInfoMenus.MenuType, goToUrl: String) {
        when(type) {
            MyInfoMenus.MenuType.CS -> {
                startActivity(Intent(requireActivity(), CsServiceActivity::class.java))
            }
            MyInfoMenus.MenuType.FREE -> {
                // The callback passed to the offerwall reloads the info, so changes made there are
                // shown on return.
                offerwall.open { viewModel.myInfoViewModel.onRefresh() }
            }
            MyInfoMenus.MenuType.ETC -> {
                startActivity(Intent(requireActivity(), SettingsActivity::class.java))
            }
            MyInfoMenus.MenuType.GIFTMALL, MyInfoMenus.MenuType.INVITE, MyInfoMenus.MenuType.GRADE -> {
                // Opens the menu's own goToUrl with an empty title.
                WebViewActivity.WebViewLauncher.open(requireActivity(), "", goToUrl)
            }
            MyInfoMenus.MenuType.PIN_MANAGEMENT -> {
                // Nothing is opened here; the observers set up in onViewCreated react to what the
                // view model then reports.
                viewModel.myInfoViewModel.checkCertStatus()
            }
            MyInfoMenus.MenuType.PUSH -> {
                startActivity(Intent(requireActivity(), PushMessageViewActivity::class.java))
            }
            else -> {}
        }
    }

    override fun onBackgroundImageClick(data: MyData) {
        startActivity(Intent(activity, ProfileBackgroundImageChangeActivity::class.java))
    }

    override fun onBackgroundImageViewClick(data: MyData) {
        // The stored background URL value is passed as it is, with the image marked as the
        // member's own.
        val imageDetail = ImageDetail(data.id, data.nickname, 0, data.backgroundImgUrl, ImageOwner.MINE)
        val bundle = Bundle()
        bundle.putParcelable("imageDetail", imageDetail)
        FragmentContextActivity.start(requireActivity(), FragmentContextActivity.Screen.ImageDetail, bundle)
    }

    override fun onProfileImageViewClick(data: MyData) {
        // The single profile URL is wrapped in a one-element list.
        val imageDetail = ImageDetail(data.id, data.nickname, 0, listOf(data.profileImgUrl), ImageOwner.MINE)
        val bundle = Bundle()
        bundle.putParcelable("imageDetail", imageDetail)
        FragmentContextActivity.start(requireActivity(), FragmentContextActivity.Screen.ImageDetail, bundle)
    }

    override fun onProfileClick(data: MyData) {
        val intent = Intent(activity, ProfileActivity::class.java)
        // The profile screen receives the member id under this extra key.
        intent.putExtra("INTENT_PROFILE_ACTIVITY", data.id)
        startActivity(intent)
    }

    override fun onPreferenceClick(data: MyData) {
        val intent = Intent(activity, PreferenceActivity::class.java)
        intent.putExtra("isFromMyInfo", true)
        startActivity(intent)
    }

    override fun onLocationInfoClick() {
        WebViewActivity.WebViewLauncher.open(requireActivity(), LegalPage.위치정보.title(), LegalPage.위치정보.url())
    }

    override fun onTermsClick() {
        WebViewActivity.WebViewLauncher.open(requireActivity(), LegalPage.이용약관.title(), LegalPage.이용약관.url())
    }

    override fun onYouthProtectionClick() {
        WebViewActivity.WebViewLauncher.open(requireActivity(), LegalPage.청소년보호.title(), LegalPage.청소년보호.url())
    }

    override fun onPrivacyClick() {
        WebViewActivity.WebViewLauncher.open(requireActivity(), LegalPage.개인정보_처리방법.title(), LegalPage.개인정보_처리방법.url())
    }

    override fun onItemStoreClick() {
        ItemStoreActivity.start(requireContext(), PurchaseSource.MY_INFO)
    }

    override fun onDescriptionClick(data: MyData) {
        startActivity(Intent(activity, DescriptionActivity::class.java))
    }

    /**
     * The only button of the notice leads straight into the profile image change flow.
     */
    override fun onGovNoticeClick(data: MyData) {
        BasicDialogBuilder.createOneBtn(context, getString(R.string.dialog_content_gov_notice))
            .setOKBtnClickListener { onProfileImageClick() }
            .show()
    }

    override fun onPinSettingClick(data: MyData) {
        startActivity(Intent(activity, MyPinSettingActivity::class.java))
    }

    /**
     * Two paths can refresh the info: a direct purchase reported by onPurchased, or a confirm that
     * opens a pin sheet whose own callback refreshes after a pin purchase.
     */
    override fun onPurchaseStarClick() {
        val dialog = PurchaseStarDialog(requireActivity())
        dialog.setListener(object : PurchaseStarDialog.StarPurchaseListener {
            override fun onConfirmed() {
                val purchasePinSheet = PurchasePinSheet(PurchaseSource.MY_INFO)
                purchasePinSheet.setPurchasePinCallback(object : PurchaseCallback {
                    override fun onPinPurchased(pinAmount: Int) {
                        viewModel.myInfoViewModel.onRefresh()
                    }
                })
                // Shown through childFragmentManager, so the sheet belongs to this fragment rather
                // than to the activity.
                purchasePinSheet.show(childFragmentManager, null)
            }

            override fun onPurchased(pin: Int) {
                viewModel.myInfoViewModel.onRefresh()
            }

        })
        dialog.show()
    }

    override fun onLocationClick(data: MyData) {
        startActivity(Intent(activity, MyInfoChangeLocationActivity::class.java))
    }

    override fun onFairTradeClick() {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://www.ftc.go.kr/bizCommPop.do?wrkr_no=0000000000&apv_perm_no=")
            )
        )
    }

    /**
     * EventBus delivers on the main thread; only MY_INFO targets reload, and other targets are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefresh(networkEvent: NetworkEvent) {
        when (networkEvent.target) {
            RefreshTarget.MY_INFO -> {
                viewModel.myInfoViewModel.onRefresh()
            }
            else -> {}
        }
    }

    /**
     * Registration lasts from onStart to onStop, so refresh events are handled only while the
     * fragment is started.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection runs before anything else so offerwall and appPref are set before the
        // observers or handlers can use them.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        binding?.setupRecyclerView()
        // Scoped to the activity, so the same view model instance is shared with other fragments
        // of that activity.
        val viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MemberProfileViewModel::class.java)
        observe(viewModel.imageViewModel.imageUrlState) {
            // Only a true state adds the rank button; false or null leaves the header unchanged.
            if (it == true) {
                binding?.header?.setButton(LovetingWhiteHeader.Position.RIGHT, LovetingWhiteHeader.Icon.RANK) {
                    // The rank URL is read from preferences at tap time and encoded before it is
                    // loaded.
                    val rankUrl = UrlEncoder.encoder.encode(appPref.rankUrl())
                    WebViewActivity.WebViewLauncher.open(requireActivity(), "", rankUrl)
                }
            }
        }
        observe(viewModel.imageViewModel.nameState) {
            // A null list is skipped, so the adapter keeps showing its last list.
            it?.let { list -> adapter.submitList(list) }
        }
        observe(viewModel.imageViewModel.confirmState) {
            it?.let {
                startActivity(Intent(requireActivity(), PinManagementActivity::class.java))
            }
        }
        observe(viewModel.imageViewModel.errorState) {
            // The pair supplies the dialog's two text arguments, first and second, in that order.
            it?.let { pair ->
                BasicDialogBuilder.createOneBtn(requireContext(), pair.first, pair.second).show()
            }
        }
        observe(viewModel.imageViewModel.processingState) {
            it?.let {
                DisplayUtil.showToast(requireContext(), getString(R.string.cert_processing))
            }
        }
        observe(viewModel.imageViewModel.rejectState) {
            it?.let { url ->
                WebViewActivity.WebViewLauncher.open(requireActivity(), "", url)
            }
        }
        // Failures reported by the view model go to handleFailure.
        observeError(viewModel.getFailure(), ::handleFailure)
        // The field is set and onCreate called only after every observer is registered, so states
        // emitted by the first load reach them.
        this.viewModel = viewModel
        this.viewModel.myInfoViewModel.onCreate()
    }

}
