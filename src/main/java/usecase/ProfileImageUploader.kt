package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import model.ScreenName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

/**
 * Uploads one image file and answers the URL the server keeps it under.
 */
class ProfileImageUploader @Inject constructor(
    private val api: RenewApi
) : UseCase<String, ProfileImageUploader.UploadParams>() {

    data class UploadParams(val filePath: String, val screenName: ScreenName)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: UploadParams): UseCaseResult<Failure, String> {
        val file = File(params.filePath)
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull()))
        return executeSafely(api.uploadFiles(params.screenName.uploadType, part), { it.data as String }, BaseResponse())
            as UseCaseResult<Failure, String>
    }
}
