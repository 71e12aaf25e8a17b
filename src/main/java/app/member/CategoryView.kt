package app.member

import com.weltalio.model.response.More

/** What the home screen asks of its view model: the feed, more profiles, and the identity check. */
interface CategoryView {
    fun loadRenewHome(code: String?, limit: Int?)
    fun loadCategoryMore(data: More, categoryCode: String, categorySubCode: String)
    fun loadMoreCategories(data: More, categoryCode: String, categorySubCode: String)
    fun retry()
    fun checkCertProcess()
}
