/*
 * Builds a filtered member search screen whose country and style choices come from a server
 * response, prices the search, and opens the results screen. onViewCreated injects dependencies
 * and wires the static views. It then loads the search conditions asynchronously, and
 * applySearchInfo turns them into a single-choice country grid and a capped multi-choice style
 * list. Selection state lives in fields that the checkbox listeners update and that the submit
 * handler and requestSearch read. The cost is searchPin times the number of chosen styles; a
 * shortage error leads to one of two follow-up sheets.
 */
package app.home

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import analytics.Analytics
import callback.PurchaseCallback
import source.PurchaseSource
import screen.ScreenName2
import app.dialog.SpendConfirmDialog
import app.dialog.PurchasePinSheet
import app.error.ApiException
import app.pass.PassDialog
import prefs.AppPreference
import prefs.UserPreference
import app.usecase.FilteredUserSearchUseCase
import usecase.GetMyProfileUseCase
import app.usecase.UserSearchConditions
import common.ClickUtil
import com.weltalio.chuluvs.R
import com.weltalio.model.response.SearchInfoCountryResponse
import com.weltalio.model.response.SearchInfoResponse
import com.weltalio.model.search.SearchResultInfo
import com.weltalio.ui.activity.FragmentContextActivity
import javax.inject.Inject
import app.binding.DetailedUserSearchBinding
import o8.AnalyticsEvent
import usecase.UseCase

class DetailedSearchFragment : BaseBindingFragment<DetailedUserSearchBinding>() {
    @Inject
    lateinit var userPref: UserPreference

    @Inject
    lateinit var appPref: AppPreference

    @Inject
    lateinit var userSearchConditions: UserSearchConditions

    @Inject
    lateinit var filteredUserSearch: FilteredUserSearchUseCase

    @Inject
    lateinit var getMyProfile: GetMyProfileUseCase

    /**
     * Set from response.search_pin in applySearchInfo and stays 0 until that response arrives, so
     * any total computed earlier is 0.
     */
    private var searchPin = 0 // 1회 검색시 요구되는 핀

    /**
     * Changed only by the age radio group; it is sent as the page size and also stored as the
     * result info's age.
     */
    private var pageSize = 20

    /**
     * Stays empty until bindCountryList preselects the first country, and the submit handler
     * ignores taps while it is empty.
     */
    private var selectedCode = ""
    private var selectedName = ""
    /**
     * Codes and names are added and removed together; the codes go into the search request and the
     * names go to the results screen.
     */
    private val selectedStyleCodes = mutableListOf<String>()
    private val selectedStyleNames = mutableListOf<String>()

    /**
     * Holds every country checkbox, so onCountryChecked can uncheck all but the tapped one.
     */
    private val countryBoxes = mutableListOf<CheckBox>()
    private val styleBoxes = mutableListOf<CheckBox>()

    override val bindingInflater: (LayoutInflater) -> DetailedUserSearchBinding =
        DetailedUserSearchBinding::inflate

    private fun bindCountryList(response: SearchInfoResponse) {
        val responseList = response.country_list

        val params = RadioGroup.LayoutParams(
            RadioGroup.LayoutParams.WRAP_CONTENT,
            RadioGroup.LayoutParams.WRAP_CONTENT
        )
        // setMargins takes pixels, so the spacing varies with screen density.
        params.setMargins(12, 0, 12, 0)

        // Countries are laid out three per horizontal row inside the group; for example, seven
        // countries give rows of 3, 3 and 1.
        responseList.chunked(3).forEachIndexed { i, gr ->
            val linearLayout = LinearLayout(requireContext())
            linearLayout.orientation = LinearLayout.HORIZONTAL

            val linearLayoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            linearLayoutParams.setMargins(0, 30, 0, 0)
            linearLayout.layoutParams = linearLayoutParams

            gr.forEachIndexed { j, resp ->
                val checkBox = CheckBox(requireContext()).apply {
                    text = resp.name
                    setBackgroundResource(R.drawable.selector_usersearch_choice)
                    buttonDrawable = null
                    setPadding(24, 12, 24, 12)
                    layoutParams = params
                    // onCountryChecked compares this code-derived id to find the tapped box.
                    id = resp.code.hashCode()
                    setOnClickListener {
                        onCountryChecked(this, resp, it)
                    }
                }

                countryBoxes.add(checkBox)
                linearLayout.addView(checkBox)

                // Only the first country of the first row is preselected, which also fills
                // selectedCode so submit works without a tap.
                if (i == 0 && j == 0) {
                    // 가장 처음꺼 기본값..
                    checkBox.isChecked = true
                    selectedCode = resp.code
                    selectedName = resp.name
                }
            }
            binding?.nationalRadioGroup?.addView(linearLayout)
        }
    }

    /**
     * Behaves like a radio group over checkboxes spread across rows: a tap always leaves the
     * tapped box checked, even one that was already checked, and clears every other box, so the
     * tapped country's code and name become the selection.
     */
    private fun onCountryChecked(thisApply: CheckBox, resp: SearchInfoCountryResponse, view: View) {
        countryBoxes.forEach { checkBox -> checkBox.isChecked = checkBox.id == thisApply.id }
        if (thisApply.isChecked) {
            selectedCode = resp.code
            selectedName = resp.name
        }
    }

    private fun bindStyleList(response: SearchInfoResponse) {
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(20, 0, 20, 20)

        response.style_list.forEach { style ->
            val checkBox = CheckBox(requireContext()).apply {
                id = style.code.hashCode()
                text = style.name
                tag = style.code
                setBackgroundResource(R.drawable.selector_usersearch_choice)
                buttonDrawable = null
                setPadding(10, 30, 10, 30)
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                gravity = Gravity.CENTER
                layoutParams = params
            }

            // Shows the starting count, such as "(0/3)" when style_select_cnt is 3.
            binding?.styleCountTextView?.text =
                getString(R.string.usersearch_subtitle_style_explain) + "(${selectedStyleCodes.size}/${response.style_select_cnt})"

            checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (selectedStyleCodes.size < response.style_select_cnt || !isChecked) {
                    if (isChecked) {
                        selectedStyleCodes.add(style.code)
                        selectedStyleNames.add(style.name)
                    } else {
                        selectedStyleCodes.remove(style.code)
                        selectedStyleNames.remove(style.name)
                    }
                    // Re-prices on every change; with searchPin 5 and two styles the label reads
                    // "10PIN".
                    updateSubmitPin(searchPin * selectedStyleCodes.size)
                    binding?.styleCountTextView?.text =
                        getString(R.string.usersearch_subtitle_style_explain) + "(${selectedStyleCodes.size}/${response.style_select_cnt})"
                } else {
                    // 최대 선택 개수 초과 시 체크 취소
                    buttonView.isChecked = !isChecked
                }
            }
            styleBoxes.add(checkBox)
            binding?.styleSelectionArea?.addView(checkBox)
        }
    }

    /**
     * The label is hidden when the user's free-pass feature list contains the detailed search
     * event name; the text is updated either way.
     */
    private fun updateSubmitPin(pin: Int) {
        binding?.searchStylePriceTextView?.let {
            val myData = userPref.myData()
            val hasFreePass = myData?.canUseFreePassFeature?.contains(AnalyticsEvent.DetailSearch.eventName) == true
            it.visibility = if (hasFreePass) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.text = "${pin}PIN"
        }
    }

    /**
     * A checked id other than the three age options leaves pageSize unchanged.
     */
    private fun onPageSizeChecked(binding: DetailedUserSearchBinding, group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            binding.searchChoiceAge1.id -> pageSize = 20
            binding.searchChoiceAge2.id -> pageSize = 30
            binding.searchChoiceAge3.id -> pageSize = 40
        }
    }

    /**
     * Runs once the conditions response arrives; searchPin is set first, and the price starts at 0
     * because no style is selected yet.
     */
    private fun applySearchInfo(response: SearchInfoResponse) {
        searchPin = response.search_pin
        bindCountryList(response)
        bindStyleList(response)
        updateSubmitPin(0)
    }

    private fun requestSearch(pin: Int) {
        showProgressDialog()
        filteredUserSearch.execute(
            FilteredUserSearchUseCase.Params(
                nationalCode = selectedCode,
                pageSize = pageSize,
                styleCodes = selectedStyleCodes,
                pin = pin
            )
        ) {
            // The progress dialog is hidden before either branch, so it closes on success and on
            // failure alike.
            hideProgressDialog()
            it.fold({ e ->
                if (e is ApiException.NeedMoreStarException) {
                    if (userPref.hasPaidMembership()) {
                        NotEnoughPinFragment().show(childFragmentManager, null)
                    } else {
                        PurchasePinSheet(PurchaseSource.SEARCH).also { sheet ->
                            sheet.setPurchasePinCallback(object : PurchaseCallback {
                                override fun onPinPurchased(pin: Int) {
                                }
                            })
                        }.show(childFragmentManager, null)
                    }
                } else {
                    handleFailure(e)
                }
            }) { response ->
                val bundle = Bundle()
                bundle.putSerializable("response", response)
                val infos = SearchResultInfo()
                infos.age = pageSize
                infos.nationalName = selectedName
                infos.styleList = selectedStyleNames
                infos.returnListFromServer = response.items().toMutableList()
                bundle.putSerializable("infos", infos)
                FragmentContextActivity.start(requireActivity(), FragmentContextActivity.Screen.회원상세검색결과, bundle)
            }
        }
    }

    private fun setupViews() {
        binding?.let { binding ->
            binding.header.setTitle(getString(R.string.search_activity_title_member))
            binding.ageRadioGroup.setOnCheckedChangeListener { group, checkedId ->
                onPageSizeChecked(binding, group, checkedId)
            }

            ClickUtil.setOnSingleClickListener(binding.submitButton) {
                if (selectedCode.isEmpty()) {
                    return@setOnSingleClickListener
                }
                // Computed at tap time from the current state; for example, searchPin 5 with three
                // styles gives 15.
                val totalPin = searchPin * selectedStyleCodes.size
                val myData = userPref.myData()

                // Free-pass users skip confirmation. The confirmation dialog appears only when
                // in-app purchase is on and the total is above zero, and every other case searches
                // at once, including a total of 0.
                if (myData?.canUseFreePassFeature?.contains(AnalyticsEvent.DetailSearch.eventName) == true) {
                    requestSearch(totalPin)
                } else if (appPref.isInAppPurchase() && totalPin > 0) {
                    SpendConfirmDialog(
                        requireContext(),
                        SpendConfirmDialog.ConfirmDialogInfo(
                            requireContext().getString(R.string.usersearch_dialog_inapp_purchase_title),
                            requireContext().getString(R.string.usersearch_dialog_inapp_purchase_content, "${totalPin}P"),
                            totalPin
                        ),
                        object: SpendConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm(isPurchase: Boolean) {
                                // Stores the negation of the flag the dialog reports, before
                                // searching.
                                appPref.setPurchaseConfirmed(!isPurchase)
                                requestSearch(totalPin)
                            }
                        }
                    ).show()
                } else {
                    requestSearch(totalPin)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection happens before super and before any listener reads the injected fields.
        appComponent.inject(this)
        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen(ScreenName2.SEARCH_DETAIL)
        // Views are wired before the conditions load, which is why submit guards against an empty
        // selectedCode.
        setupViews()

        userSearchConditions.execute(UseCase.None()) {
            it.fold(::handleFailure) { response ->
                applySearchInfo(response)
            }
        }

        // Runs independently of the conditions request; the pass dialog appears only when the
        // profile allows it.
        getMyProfile.execute(GetMyProfileUseCase.MyProfileParams(true)) {
            it.fold(::handleFailure) { profile ->
                if (profile.canShowSearchingPassDialog) {
                    PassDialog(
                        PassDialog.PassDialogInfo(
                            PassDialog.Type.Search
                        )
                    ).show(childFragmentManager, null)
                }
            }
        }
    }
}
