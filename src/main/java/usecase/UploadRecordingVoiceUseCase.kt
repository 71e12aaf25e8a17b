/*
 * Sends a local audio file as a multipart "file" part typed audio/mp4 to the signup uploader under
 * the "voice" type, and returns the response data as the URL.
 */
package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Uploads a recorded voice clip (through the sign-up uploader, which needs no session); the result
 * is its URL.
 */
class UploadRecordingVoiceUseCase(private val api: RenewApi) : UseCase<String, UploadRecordingVoiceUseCase.Params>() {

    /**
     * filename is the path of the recorded file and is opened as given.
     */
    data class Params(val filename: String)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: Params): UseCaseResult<Failure, String> {
        val file = File(params.filename)
        /**
         * The type stays audio/mp4 whatever the file's extension.
         */
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("audio/mp4".toMediaType()))
        return executeSafely(api.uploadFilesForSignup("voice", part), { it.data as String }, BaseResponse())
            as UseCaseResult<Failure, String>
    }
}
