/*
 * Defines the report request and an implementation that turns it into a form map for
 * RenewApi.addReport. run reads the reporter's id from AppSession when it is called, so the
 * session must already hold a current user. reportTo is sent as the value of its code().
 */
package app.di

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import report.ReportTargetResolver
import session.AppSession
import usecase.UseCase
import usecase.UseCaseResult
import javax.inject.Inject

/**
 * Reports a member to the server with the reason given; true when the server took it.
 */
interface ReportUseCase {
    data class ReportRequest(
        val reportTo: ReportTargetResolver,
        val targetId: String,
        val targetNickname: String,
        val message: String
    )

    fun execute(params: ReportRequest, onResult: (UseCaseResult<Failure, Boolean>) -> Unit)

    class ReportUseCaseImpl @Inject constructor(private val api: RenewApi) :
        UseCase<Boolean, ReportRequest>(), ReportUseCase {

        @Suppress("UNCHECKED_CAST")
        override fun run(params: ReportRequest): UseCaseResult<Failure, Boolean> {
            // The map carries six entries, and "app" is always the literal android. The reported
            // member is sent both by id and by nickname.
            val fields = hashMapOf<String, Any>(
                "userId" to AppSession.getInstance().currentUser.userId,
                "reportTo" to params.reportTo.code(),
                "reportedUserId" to params.targetId,
                "reportedNickname" to params.targetNickname,
                "message" to params.message,
                "app" to "android"
            )
            // The result lambda ignores its input and returns true. The unchecked cast narrows
            // whatever executeSafely returns to the Boolean result type.
            return executeSafely(api.addReport(fields), { true }, BaseResponse()) as UseCaseResult<Failure, Boolean>
        }
    }
}
