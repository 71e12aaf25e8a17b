package app.member

import android.content.Intent
import androidx.lifecycle.LiveData
import com.weltalio.model.category.CategoryTab
import com.weltalio.model.category.MemberCategory
import com.weltalio.model.category.MemberCategoryMore

/** One category's member list: its title, tabs and members, and the events of its paging. */
interface CategoryListView {
    val members: LiveData<List<MemberCategory>>
    val title: LiveData<String>
    val subCategories: LiveData<List<CategoryTab>>
    val purchaseRequired: LiveData<MemberCategoryMore>
    val searchingPassEvent: LiveData<Unit>
    fun loadCategory(tab: CategoryTab)
    fun onRefresh()
    fun initFromIntent(intent: Intent)
}
