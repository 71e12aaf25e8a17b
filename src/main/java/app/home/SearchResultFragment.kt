/*
 * Shows detailed user search results in a two-column grid, seeded from the fragment arguments with
 * an optional info header followed by the items of an earlier response. Tapping an item routes on
 * its sectionType. A MORE entry loads the next page through FilteredUserSearch, which can first
 * pass through a free-pass check and a spend confirmation dialog. A user entry opens
 * ProfileActivity. Each paged result is merged into the adapter by copying currentList, editing
 * the copy and resubmitting it, and the last entry is always replaced or dropped.
 */
package app.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.adapter.SearchResultAdapter
import analytics.Analytics
import app.error.ApiException
import callback.PurchaseCallback
import app.decoration.GridItemDecoration
import app.decoration.ListItemDecoration
import app.dialog.SpendConfirmDialog
import app.dialog.PurchasePinSheet
import prefs.AppPreference
import prefs.UserPreference
import source.PurchaseSource
import screen.ScreenName2
import app.usecase.FilteredUserSearch
import app.usecase.FilteredUserSearchUseCase
import util.DisplayUtil
import com.weltalio.chuluvs.R
import com.weltalio.model.search.SearchMore
import com.weltalio.model.search.SearchResultInfo
import com.weltalio.model.search.UserSearch
import javax.inject.Inject
import kr.co.weltalio.amasia.common.profile.ProfileActivity
import app.binding.FragmentDetailedUserSearchResultBinding
import o8.AnalyticsEvent

class SearchResultFragment : BaseBindingFragment<FragmentDetailedUserSearchResultBinding>(), SearchResultAdapter.SearchResultListener {

    @Inject
    lateinit var userPref: UserPreference

    @Inject
    lateinit var appPref: AppPreference

    @Inject
    lateinit var filteredUserSearch: FilteredUserSearch

    override val bindingInflater: (LayoutInflater) -> FragmentDetailedUserSearchResultBinding =
        FragmentDetailedUserSearchResultBinding::inflate

    /**
     * Lazy, so the adapter is created on first use in setupViews. The fragment registers itself as
     * its click listener.
     */
    private val searchAdapter by lazy {
        SearchResultAdapter(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Injection comes before everything else, so the lateinit preferences and search use case
        // are set before any click handler reads them.
        appComponent.inject(this)

        super.onViewCreated(view, savedInstanceState)
        Analytics.logScreen(ScreenName2.SEARCH_RESULT)
        setupViews()
        // With no arguments, nothing is submitted and the list stays empty.
        arguments?.run {
            // API 33 and above use the typed getSerializable overload. Older versions use the
            // deprecated untyped call and a cast.
            val searchResultInfos: SearchResultInfo? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(
                        "infos",
                        SearchResultInfo::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("infos") as SearchResultInfo
                }

            val searchResult: FilteredUserSearchUseCase.FilteredUserSearchResponse? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getSerializable(
                        "response",
                        FilteredUserSearchUseCase.FilteredUserSearchResponse::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    getSerializable("response") as FilteredUserSearchUseCase.FilteredUserSearchResponse
                }

            // The info entry goes first and the response items follow it. If both are null, an
            // empty list is submitted.
            searchAdapter.submitList(mutableListOf<UserSearch>().apply {
                searchResultInfos?.let { add(it) }
                searchResult?.let { addAll(it.items()) }
            })
        }
    }

    private fun setupViews() {
        binding?.apply {
            header.setTitle(this@SearchResultFragment.getString(R.string.search_result_title))
            val columnCount = 2
            val layoutManager = GridLayoutManager(requireContext(), columnCount).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // GRID cells take one of the two spans and every other type fills the row.
                        // For example, [INFO, GRID, GRID, GRID, MORE] lays out as INFO, a row of
                        // two cells, one cell alone, then MORE.
                        return if (searchAdapter.getItemViewType(position) == SearchResultAdapter.SectionType.GRID.ordinal) {
                            1
                        } else {
                            columnCount
                        }
                    }
                }
            }
            recyclerView.apply {
                adapter = searchAdapter
                this.layoutManager = layoutManager
                // Both decorations are added, with 12dp passed to the list one and 8dp to the grid
                // one.
                addItemDecoration(
                    ListItemDecoration(
                        DisplayUtil.dpToPx(requireContext(), 12)
                    )
                )
                addItemDecoration(
                    GridItemDecoration(
                        DisplayUtil.dpToPx(requireContext(), 8)
                    )
                )
            }
        }
    }

    /**
     * pinCost is the price of the tapped MORE entry and is sent with the request.
     */
    private fun fetchSearchResults(search: SearchMore, pinCost: Int) {
        showProgressDialog()
        // Paging resumes from the tapped entry's offset and keeps its searchTime, with the same
        // nation, age and style filters.
        val searchRequest = FilteredUserSearch.FilteredUserSearchRequest(
            nationCode = search.nationalCode,
            ageGroup = search.age,
            searchStyle = search.style,
            pinCost = pinCost,
            continueFrom = search.offset,
            searchTime = search.searchTime
        )
        filteredUserSearch.search(searchRequest) {
            // The progress dialog is hidden before branching, so every outcome dismisses it.
            hideProgressDialog()
            it.fold(
                onFailure = { throwable ->
                    when (throwable) {
                        is ApiException.NeedMoreStarException -> {
                            // Paid members see NotEnoughPinFragment and others get a purchase
                            // sheet. In both cases the list is left unchanged, so the MORE entry
                            // stays tappable.
                            if (userPref.hasPaidMembership()) {
                                NotEnoughPinFragment().show(childFragmentManager, null)
                            } else {
                                PurchasePinSheet(PurchaseSource.SEARCH).apply {
                                    setPurchasePinCallback(object : PurchaseCallback {
                                        override fun onPinPurchased(pin: Int) {
                                            // do nothing
                                        }
                                    })
                                }.show(childFragmentManager, null)
                            }
                        }
                        else -> {
                            // Any other error is reported and the last entry is removed, so that
                            // MORE entry can no longer be tapped.
                            handleFailure(throwable)
                            val currentList = searchAdapter.currentList.toMutableList()
                            // drop the last item
                            currentList.removeLast()
                            searchAdapter.submitList(currentList)
                        }
                    }
                },
                onSuccess = { result ->
                    // replace the last item with the newly loaded ones
                    val currentList = searchAdapter.currentList.toMutableList().apply {
                        // For example, a list of seven entries ending in MORE, given six new
                        // items, becomes six kept entries plus six new ones, twelve in all.
                        removeLast()
                        addAll(result.items())
                    }
                    searchAdapter.submitList(currentList)
                }
            )
        }
    }

    /**
     * INFO taps do nothing. MORE taps may fetch the next page, and all other types open a profile.
     */
    override fun onSearchItemClicked(data: UserSearch) {
        when (data.sectionType) {
            SearchResultAdapter.SectionType.INFO -> {

            }
            SearchResultAdapter.SectionType.MORE -> {
                val value = data as SearchMore
                val cost = value.pin
                val userInfo = userPref.myData()
                // A null user, a null list or a missing DetailSearch name all fail the == true
                // check. A match skips the confirmation and fetches at once.
                if (userInfo?.canUseFreePassFeature?.contains(AnalyticsEvent.DetailSearch.eventName) == true) {
                    fetchSearchResults(value, cost)
                } else if (appPref.shouldShowRepurchaseDialog()) {
                    // The dialog shows the price as, for example, "30P" for a cost of 30, and
                    // passes the raw cost as well.
                    SpendConfirmDialog(
                        requireContext(),
                        SpendConfirmDialog.ConfirmDialogInfo(
                            requireContext().getString(R.string.usersearch_dialog_inapp_repurchase_title),
                            "${cost}P",
                            cost
                        ),
                        object : SpendConfirmDialog.ConfirmDialogListener {
                            override fun onConfirm(dontShowAgain: Boolean) {
                                // The inverse of the checkbox is stored, so ticking "don't show
                                // again" records false before the fetch proceeds.
                                appPref.setShowRepurchaseDialog(!dontShowAgain)
                                fetchSearchResults(value, cost)
                            }
                        }
                    ).show()
                } else {
                    // With the repurchase dialog turned off, the fetch starts without asking.
                    fetchSearchResults(value, cost)
                }
            }
            else -> {
                // The profile screen receives the item's id under the "INTENT_PROFILE_ACTIVITY"
                // extra key.
                val intent = Intent(requireActivity(), ProfileActivity::class.java)
                intent.putExtra(
                    "INTENT_PROFILE_ACTIVITY",
                    data.id
                )
                requireActivity().startActivity(intent)
            }
        }
    }
}
