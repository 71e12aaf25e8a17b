package v9

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/** Marks the partner's messages in a room as read on the server. The param is the channel id. */
class ReadMessageUseCase @Inject constructor(
    private val api: RenewApi
) : UseCase<Boolean, String>() {

    @Suppress("UNCHECKED_CAST")
    override fun run(params: String): UseCaseResult<Failure, Boolean> =
        executeSafely(api.updateIsRead(params), { true }, BaseResponse()) as UseCaseResult<Failure, Boolean>
}
