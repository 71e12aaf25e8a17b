package v9

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import prefs.UserPreference
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/** Leaves a chat room: its messages are deleted, so it drops out of the chat list. The param is the channel id. */
class DeleteUserHistoryUseCase @Inject constructor(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<Boolean, String>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(params: String): UseCaseResult<Failure, Boolean> =
        executeSafely(api.deleteAllMessage(params, gender(userPref)), { true }, BaseResponse())
                as UseCaseResult<Failure, Boolean>
}
