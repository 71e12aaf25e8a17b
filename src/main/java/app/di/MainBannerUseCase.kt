/*
 * Loads the main banner list through IlrangService, sending an empty parameter map. executeSafely
 * unwraps the data field of the BaseResponse envelope as a MainBannerListResponse.
 */
package app.di

import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.MainBannerListResponse
import com.weltalio.network.service.IlrangService
import failure.FailureType
import usecase.UseCaseResult

fun interface MainBannerUseCase {
    fun getMainBanners(): UseCaseResult<FailureType, MainBannerListResponse>

    class MainBannerUseCaseImpl(
        private val service: IlrangService
    ) : ApiUseCase(), MainBannerUseCase {

        override fun getMainBanners(): UseCaseResult<FailureType, MainBannerListResponse> {
            val req = HashMap<String, Any>()

            // The outer cast is unchecked. A data value that is not a MainBannerListResponse fails
            // inside mapBody and comes back as Failure(Unexpected).
            return executeSafely(
                call = service.mainBannerList(req),
                mapBody = { it.data as MainBannerListResponse },
                fallback = BaseResponse()
            ) as UseCaseResult<FailureType, MainBannerListResponse>
        }
    }
}
