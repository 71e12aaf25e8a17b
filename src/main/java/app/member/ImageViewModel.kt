package app.member

import androidx.lifecycle.LiveData

/**
 * What the my-info tab shows: whether the ranking page is offered, the rows, and the outcomes of
 * the identity check before PIN management.
 */
interface ImageViewModel {
    val nameState: LiveData<List<Any>?>
    val imageUrlState: LiveData<Boolean?>
    val errorState: LiveData<Pair<String?, String?>>
    val rejectState: LiveData<String>
    val processingState: LiveData<Unit>
    val confirmState: LiveData<Unit>
}
