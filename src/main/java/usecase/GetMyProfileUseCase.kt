package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.MyData
import com.weltalio.model.myinfo.MyInfoMenu
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import session.AppSession
import javax.inject.Inject

/**
 * The member's own profile with what the server offers them now (events, passes, menus). Asked
 * without refresh, the copy loaded last in this run for the signed-in member is returned when
 * there is one.
 */
class GetMyProfileUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<GetMyProfileUseCase.MyProfile, GetMyProfileUseCase.MyProfileParams>() {

    data class MyProfileParams(val refresh: Boolean)

    class MyProfile {
        val myData: MyData? = null
        val menus: List<MyInfoMenu> = emptyList()
        val hasMissionEvent: Boolean = false
        /** The mission event's page. */
        val missionEvent: MyData.Event? = null
        val hasCheckInEvent: Boolean = false
        /** The check-in event's page. */
        val checkInEvent: String? = null
        val canShowSearchingPassDialog: Boolean = false
        val showCanPurchaseTicketInItemStore: Boolean = false
        val goToPurchaseFreePassUrl: String = ""
        val searchingPassDesc: String = ""

        val pin: Int
            get() = myData?.pin ?: 0
    }

    @Suppress("UNCHECKED_CAST")
    override fun run(params: MyProfileParams): UseCaseResult<Failure, MyProfile> {
        val session = AppSession.getInstance()
        val kept = session.myProfile
        // The copy kept belongs to whoever was signed in when it was loaded.
        if (!params.refresh && kept != null && kept.myData?.id == userPref.userId()) return UseCaseResult.Success(kept)
        val result = executeSafely(api.myProfile(userPref.userId()), { it.data as MyProfile }, BaseResponse())
            as UseCaseResult<Failure, MyProfile>
        if (result is UseCaseResult.Success) {
            session.myProfile = result.value
            result.value.myData?.let { userPref.saveMyData(it) }
        }
        return result
    }
}
