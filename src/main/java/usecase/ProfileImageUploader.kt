package usecase

import com.weltalio.exception.Failure
import com.weltalio.model.response.BaseResponse
import com.weltalio.network.endpoint.RenewApi
import model.ScreenName
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import prefs.UserPreference
import java.io.File

/**
 * Uploads a profile or background image (through the sign-up uploader while there is no session);
 * the result is its URL.
 */
class ProfileImageUploader(
    private val api: RenewApi,
    private val userPref: UserPreference
) : UseCase<String, ProfileImageUploader.UploadParams>() {

    /**
     * screenName supplies the upload type through uploadType.
     */
    data class UploadParams(val filePath: String, val screenName: ScreenName)

    @Suppress("UNCHECKED_CAST")
    override fun run(params: UploadParams): UseCaseResult<Failure, String> {
        val file = File(params.filePath)
        /**
         * The part keeps the file's own name, and OkHttp reads the file only when the request body
         * is written, not here.
         */
        val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaType()))
        val type = params.screenName.uploadType
        val call = if (userPref.isLoggedIn) api.uploadFiles(type, part) else api.uploadFilesForSignup(type, part)
        return executeSafely(call, { it.data as String }, BaseResponse()) as UseCaseResult<Failure, String>
    }
}
