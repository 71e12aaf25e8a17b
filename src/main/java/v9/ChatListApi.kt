package v9

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import kr.co.weltalio.amasia.model.ChatListModel
import kr.co.weltalio.amasia.model.ChatListOrder
import prefs.UserPreference
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * The signed-in member's chat rooms. groupId narrows the list to one chat group (null: all rooms);
 * the order is sent as its position in ChatListOrder (null: the server's default, newest first).
 */
class ChatListApi @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<List<ChatListModel>, ChatListApi.Params>() {

    class Params(val groupId: String?, val order: ChatListOrder?)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, List<ChatListModel>> {
        val call = api.roomList(userPref.userId(), gender(userPref), params.groupId, params.order?.ordinal)
        // The manager adds publisher rooms to the list it keeps, so it gets a list it may change.
        return executeSafely(call, { ArrayList(it.data ?: emptyList()) }, BaseResponse())
                as UseCaseResult<Failure, List<ChatListModel>>
    }
}

/** The gender path segment of the chat routes: "MALE" or "FEMALE". */
internal fun gender(userPref: UserPreference): String = if (userPref.isFemale) "FEMALE" else "MALE"
