/*
 * Loads a category's member list through use cases and publishes the title, members,
 * sub-categories and dialog signals as LiveData, with this view model acting as both the list view
 * and the "more" view. initFromIntent runs the first load from intent extras. It also remembers
 * the queried tab in selectedTab, which onRefresh and loadCategory rely on later. Paging goes
 * through onLoadMore or onMoreClick, and each new page replaces the list's last entry. Failures
 * from every use case go to handleFailure and leave the current LiveData values untouched.
 */
package app.member

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.weltalio.model.category.CategoryTab
import com.weltalio.model.category.MemberCategory
import com.weltalio.model.category.MemberCategoryMore
import o8.AnalyticsEvent
import prefs.AppPreference
import prefs.UserPreference
import usecase.CategoryProfileListUseCase
import usecase.FreePassTracker
import usecase.GetMyProfileUseCase
import usecase.MoreProfileListUseCase

class CategoryMembersViewModel(
    private val categoryProfileList: CategoryProfileListUseCase,
    private val purchaseMoreProfileList: MoreProfileListUseCase,
    private val freePassTracking: FreePassTracker,
    private val userPref: UserPreference,
    private val appPref: AppPreference,
    private val getMyProfile: GetMyProfileUseCase,
) : BaseViewModel(), CategoryListView, MoreView {

    /**
     * Set by initFromIntent or loadCategory after a load succeeds. Until then onRefresh does nothing.
     */
    private var selectedTab: CategoryTab? = null

    private val titleData = MutableLiveData<String>()
    private val subCategoriesData = MutableLiveData<List<CategoryTab>>()
    private val membersData = MutableLiveData<List<MemberCategory>>()
    private val purchaseRequiredData = MutableLiveData<MemberCategoryMore>()
    private val searchingPassEventData = MutableLiveData<Unit>()

    val categoryView: CategoryListView get() = this
    val moreView: MoreView get() = this

    override val members: LiveData<List<MemberCategory>> get() = membersData
    override val title: LiveData<String> get() = titleData
    override val subCategories: LiveData<List<CategoryTab>> get() = subCategoriesData
    override val purchaseRequired: LiveData<MemberCategoryMore> get() = purchaseRequiredData
    override val searchingPassEvent: LiveData<Unit> get() = searchingPassEventData

    override fun loadCategory(tab: CategoryTab) {
        // The title argument is always empty here. selectedTab changes only on success, so after a
        // failed tab switch onRefresh still reloads the previous tab.
        categoryProfileList.execute(CategoryProfileListUseCase.CategoryListParams("", tab.code, tab.subCode)) { result ->
            result.fold(::handleFailure) { applied ->
                selectedTab = tab
                membersData.value = applied.members()
            }
        }
    }

    override fun onRefresh() {
        // Only the member list is reloaded, not the title or sub-categories, and nothing happens
        // before a first successful load.
        selectedTab?.let { tab ->
            categoryProfileList.execute(CategoryProfileListUseCase.CategoryListParams("", tab.code, tab.subCode)) { result ->
                result.fold(::handleFailure) { applied ->
                    membersData.value = applied.members()
                }
            }
        }
    }

    private fun loadMoreMembers(more: MemberCategoryMore) {
        // When the page info has no more object, the offset falls back to 1.
        purchaseMoreProfileList.execute(
            MoreProfileListUseCase.MoreProfileParams(
                more.categoryCode,
                more.categorySubCode,
                more.more?.next_offset ?: 1,
                more.searchTimeForReturnServerData,
            )
        ) { result ->
            result.fold(::handleFailure) { items ->
                val list: MutableList<MemberCategory>? = membersData.value?.toMutableList()
                // 현재 목록의 마지막 항목을 지우고 추가로 받은 항목을 이어 붙임
                list?.removeLast()
                // The new page replaces the current last entry. For example, 21 entries plus a
                // 10-item page gives 30. If no list has been published yet, the page is discarded.
                list?.addAll(items)
                if (list != null) {
                    membersData.value = list
                }
            }
        }
    }

    override fun onLoadMore(data: MemberCategoryMore) {

        // The free-pass check comes first. A user whose canUseFreePassFeature contains this event
        // name gets a tracking call and the next page, even when a purchase would otherwise be
        // required.
        if (userPref.myData()?.canUseFreePassFeature
                ?.contains(AnalyticsEvent.CategoryListMoreLoad.eventName) == true) {
            freePassTracking.execute(FreePassTracker.FreePassTrackingParams(AnalyticsEvent.CategoryListMoreLoad.eventName, "", data.categoryCode, data.categorySubCode))
            loadMoreMembers(data)
        } else if (appPref.isPurchaseRequired()) {
            // The data is only handed to the observer here, and no members are loaded.
            purchaseRequiredData.value = data
        } else {
            loadMoreMembers(data)
        }
    }

    /**
     * This path skips both the free-pass check and the purchase check.
     */
    override fun onMoreClick(data: MemberCategoryMore) = loadMoreMembers(data)

    override fun initFromIntent(intent: Intent) {
        // Missing extras become empty strings, so the request is still sent.
        categoryProfileList.execute(CategoryProfileListUseCase.CategoryListParams(
            intent.getStringExtra("INTENT_KEY_TITLE") ?: "",
            intent.getStringExtra("INTENT_KEY_CODE") ?: "",
            intent.getStringExtra("INTENT_KEY_SUB_CODE") ?: "",
        )) { result ->
            result.fold(::handleFailure) { applied ->
                selectedTab = CategoryTab().apply {
                    this.title = intent.getStringExtra("INTENT_KEY_TITLE") ?: ""
                    this.code = intent.getStringExtra("INTENT_KEY_CODE") ?: ""
                    this.subCode = intent.getStringExtra("INTENT_KEY_SUB_CODE") ?: ""
                }
                titleData.value = applied.title()
                membersData.value = applied.members()
                subCategoriesData.value = applied.subCategories()
            }
        }
        // This request is issued right after the list request, without waiting for its result.
        getMyProfile.execute(GetMyProfileUseCase.MyProfileParams(false)) { result ->
            result.fold(::handleFailure) { myData ->
                if (myData.canShowSearchingPassDialog) searchingPassEventData.value = Unit
            }
        }
    }

}
