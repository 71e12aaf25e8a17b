package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.myinfo.MyInfoBottomFemale
import com.weltalio.model.myinfo.MyInfoBottomMale
import com.weltalio.model.myinfo.MyInfoFooter
import com.weltalio.model.myinfo.MyInfoProfile
import kr.co.weltalio.amasia.util.Gender
import javax.inject.Inject

/**
 * The rows of the my-info tab, built from the member's own profile: the profile header, the
 * bottom card for the member's gender, the menus the server offers, and the legal footer.
 */
class MyInfoTab @Inject constructor(
    private val getMyProfile: GetMyProfileUseCase
) : UseCase<MyInfoTab.Tab, MyInfoTab.Params>() {

    data class Params(val refresh: Boolean)

    /** showRank: the member has a ranking, so the header offers the ranking page. */
    data class Tab(val showRank: Boolean, val items: List<Any>)

    override fun run(params: Params): UseCaseResult<Failure, Tab> {
        return when (val result = getMyProfile.run(GetMyProfileUseCase.MyProfileParams(params.refresh))) {
            is UseCaseResult.Failure -> result
            is UseCaseResult.Success -> {
                val myData = result.value.myData
                val items = ArrayList<Any>()
                items.add(MyInfoProfile(myData))
                items.add(if (myData?.gender == Gender.MALE) MyInfoBottomMale(myData) else MyInfoBottomFemale(myData))
                items.addAll(result.value.menus)
                items.add(MyInfoFooter())
                UseCaseResult.Success(Tab(myData?.hasRank == true, items))
            }
        }
    }
}
