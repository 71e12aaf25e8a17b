package app.member

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.ScreenName
import session.AppSession
import usecase.ProfileImageUploader
import util.ImageUriResolver

class SignupProfileImageViewModel(
    private val context: Context,
    private val postUploadSignupProfileImage: ProfileImageUploader
) : BaseViewModel(), UploadView, ProfileView {

    override val selectedImages = MutableLiveData<MutableList<Uri>>()
    private val hasMultipleImagesData = MutableLiveData(false)

    // ① 배경 이미지 업로드가 모두 끝났을 때 신호
    private val uploadCompleteEventData = MutableLiveData<Unit>()

    // ② 업로드 시작 (신호)
    private val uploadStartEventData = MutableLiveData<Unit>()

    // ③ 이미지가 아예 없을 때 신호 (선택 이미지 없음 등)
    private val noImageEventData = MutableLiveData<Unit>()

    // 업로드가 끝난 배경 이미지 URL 목록
    private val uploadedUrls = mutableListOf<String>()

    // 메인 이미지와 배경 이미지 업로드 완료 여부
    private var mainImageUploaded = false
    private var bgImagesUploaded = false

    val uploadView: UploadView get() = this
    val profileView: ProfileView get() = this

    override val hasMultipleImages: LiveData<Boolean> get() = hasMultipleImagesData

    override val uploadCompleteEvent: LiveData<Unit> get() = uploadCompleteEventData
    override val uploadStartEvent: LiveData<Unit> get() = uploadStartEventData
    override val noImageEvent: LiveData<Unit> get() = noImageEventData

    override fun startUpload() {
        // Only a null selection counts as having no image; an empty list goes past this check.
        val list = selectedImages.value ?: run {
            noImageEventData.postValue(Unit)
            return
        }

        uploadStartEventData.postValue(Unit)
        uploadedUrls.clear()
        mainImageUploaded = false
        bgImagesUploaded = false

        // The first image becomes the main profile image and the rest become background images.
        // The main upload runs alongside the background chain, and the completion event waits
        // for both.
        val resolvedList = list.map { uri -> ImageUriResolver.getPath(context, uri) }
        resolvedList.firstOrNull()?.let { uploadMainImage(it) }
        val remainingImages = resolvedList.drop(1)
        // With the main photo alone there is no chain; its own upload completes.
        if (remainingImages.isNotEmpty()) uploadImages(ArrayList(remainingImages))
    }

    fun selectImages(pathList: MutableList<Uri>) {
        selectedImages.value = pathList
        // True once there are two or more images, meaning at least one background image besides
        // the main one.
        hasMultipleImagesData.value = pathList.size >= 2
    }

    private fun uploadMainImage(filePath: String) {
        postUploadSignupProfileImage.execute(
            ProfileImageUploader.UploadParams(
                filePath = filePath,
                screenName = ScreenName.회원가입_프로필_메인
            )
        ) { result ->
            result.fold(::handleFailure) { url ->
                AppSession.getInstance().signupUser.imageUrl = url
                mainImageUploaded = true
                if (hasMultipleImagesData.value != true || bgImagesUploaded) uploadCompleteEventData.value = Unit
            }
        }
    }

    /**
     * Each call uploads one file and recurses from its success callback, so background images go
     * up one at a time in order. A failure stops the chain: later files are not sent and no
     * completion event fires.
     */
    private fun uploadImages(filePaths: ArrayList<String>) {
        postUploadSignupProfileImage.execute(
            ProfileImageUploader.UploadParams(
                filePath = filePaths.first(),
                screenName = ScreenName.회원가입_프로필_배경
            )
        ) { result ->
            result.fold(::handleFailure) { url ->
                uploadedUrls.add(url)
                // The head file is removed only after its URL is stored, so uploadedUrls keeps the
                // same order as the files.
                filePaths.removeFirst()
                if (filePaths.isEmpty()) {
                    AppSession.getInstance().signupUser.bgImageList = uploadedUrls
                    bgImagesUploaded = true
                    if (mainImageUploaded) uploadCompleteEventData.value = Unit
                    return@fold Unit
                }
                uploadImages(filePaths)
            }
        }
    }

    companion object

}
