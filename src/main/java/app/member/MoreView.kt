package app.member

import com.weltalio.model.category.MemberCategoryMore

/** The "more" row of a category list: load the next page (after the checks), or load it outright. */
interface MoreView {
    fun onLoadMore(data: MemberCategoryMore)
    fun onMoreClick(data: MemberCategoryMore)
}
