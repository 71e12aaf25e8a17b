/*
 * Drives a member profile screen: it loads the info tab, checks the certification status, and
 * uploads a chosen profile image. Results reach observers through private MutableLiveData fields,
 * each exposed as an overridden read-only LiveData of the same object. Every use-case callback
 * folds its result, sending failures to handleFailure and successful values to a stream. The image
 * flow chains three calls (upload, change main image, onRefresh), so a successful change
 * re-fetches the info tab.
 */
package app.member

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Parcelable
import androidx.core.net.toFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import model.CertStatus
import model.ScreenName
import usecase.CertProcessStatus
import usecase.ChangeProfileMainImage
import usecase.MyInfoTab
import usecase.PinExchangeUrl
import usecase.ProfileImageUploader
import usecase.UseCase
import logging.Logger

class MemberProfileViewModel(
    private val context: Context,
    private val getMyInfoTab: MyInfoTab,
    private val certProcessStatus: CertProcessStatus,
    private val getPinExchangeUrl: PinExchangeUrl,
    private val uploadProfileImage: ProfileImageUploader,
    private val changeProfileMainImage: ChangeProfileMainImage
) : BaseViewModel(), MyInfoViewModel, ImageViewModel {

    /**
     * Receives the items list from the info tab result; the next field receives its showRank flag.
     */
    private val nameLiveData: MutableLiveData<List<Any>?> = MutableLiveData()
    private val imageUrlLiveData: MutableLiveData<Boolean?> = MutableLiveData()

    private val rejectLiveData: MutableLiveData<String> =
        MutableLiveData()

    private val errorLiveData: MutableLiveData<Pair<String?, String?>> =
        MutableLiveData()

    private val processingLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    private val confirmLiveData: MutableLiveData<Unit> =
        MutableLiveData()

    override val nameState: LiveData<List<Any>?> = nameLiveData
    override val imageUrlState: LiveData<Boolean?> = imageUrlLiveData
    override val errorState: LiveData<Pair<String?, String?>> =
        errorLiveData

    override val rejectState: LiveData<String> =
        rejectLiveData
    override val processingState: LiveData<Unit> = processingLiveData
    override val confirmState: LiveData<Unit> = confirmLiveData

    /**
     * Loads the info tab with Params(false); onRefresh is the same call with Params(true).
     */
    override fun onCreate() {

        getMyInfoTab.execute(MyInfoTab.Params(false)) {
            // On failure neither stream is set; on success both are set from the same result.
            it.fold(::handleFailure) {
                imageUrlLiveData.value = it.showRank
                nameLiveData.value = it.items

            }
        }
    }

    override fun onRefresh() {

        getMyInfoTab.execute(MyInfoTab.Params(true)) {
            it.fold(::handleFailure) {
                imageUrlLiveData.value = it.showRank
                nameLiveData.value = it.items

            }
        }

    }

    /**
     * Self-references typed as interfaces, so this object can be handed out where only
     * MyInfoViewModel or ImageViewModel is expected.
     */
    val myInfoViewModel: MyInfoViewModel = this

    val imageViewModel: ImageViewModel = this

    override fun checkCertStatus() {

        // Each status updates at most one stream: NONE starts a second request, REJECT posts the
        // reason and message, CONFIRM and PROCESSING emit Unit, and any other status emits
        // nothing.
        certProcessStatus.execute(UseCase.None()) {
            it.fold(::handleFailure) { certInfo ->
                when (certInfo.status) {

                    // Not certified yet: fetch the PIN exchange URL
                    CertStatus.NONE -> {
                        // The URL is posted to rejectState only if both this request and the
                        // status request succeed.
                        getPinExchangeUrl.execute(UseCase.None()) {
                            it.fold(::handleFailure) { url ->
                                rejectLiveData.value = url
                            }
                        }
                    }

                    CertStatus.REJECT -> {
                        // Either element may be null, as the pair's declared type allows.
                        errorLiveData.value =
                            Pair(certInfo.rejectReason, certInfo.rejectMessage)
                    }

                    CertStatus.CONFIRM -> {
                        // Unit carries no data; observers react to the emission itself.
                        confirmLiveData.value = Unit
                    }

                    CertStatus.PROCESSING -> {
                        processingLiveData.value = Unit
                    }

                    else -> {}
                }
            }
        }
    }
    /**
     * A null intent does nothing. The "savedUri" and "INTENT_ALBUM_IMG_LIST" extras are handled
     * independently, so if an intent carries both, two uploads run.
     */
    override fun onImageChoiceResult(intent: Intent?) {
        intent?.let { intent ->

            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Android 13 and later use the typed lookup. Earlier versions cast with as?, so a
                // non-Uri extra becomes null and the upload is skipped.
                intent.getParcelableExtra("savedUri", Uri::class.java)
            } else intent.getParcelableExtra<Parcelable>("savedUri") as? Uri

            uri?.let {

                Logger.log(MemberProfileViewModel::class.java.name, "onSendImageChoiceResult", it.toString())
                // toFile accepts only file-scheme uris and throws otherwise, so this branch
                // expects a file uri.
                Logger.log(
                    MemberProfileViewModel::class.java.name,
                    "onSendImageChoiceResult",
                    uri.toFile().absolutePath
                )

                // The local file path is uploaded first, and the returned url is then set as the
                // main image. A failure at either step stops the chain at handleFailure.
                uploadProfileImage.execute(
                    ProfileImageUploader.UploadParams(
                        uri.toFile().absolutePath,
                        ScreenName.회원가입_프로필_메인
                    )
                ) {
                    it.fold(::handleFailure) { url ->

                        changeProfileMainImage.execute(
                            ChangeProfileMainImage.Params(
                                url = url

                            )
                        ) {
                            it.fold(::handleFailure) {
                                // Re-fetches the info tab so nameState and imageUrlState receive
                                // fresh values.
                                onRefresh()
                            }


                        }
                    }
                }

            }
        }





        // List entries go to the uploader as they are, without the toFile conversion used above.
        intent
            ?.getStringArrayListExtra("INTENT_ALBUM_IMG_LIST")
            ?.let { urlList ->
                Logger.log(
                    MemberProfileViewModel::class.java.name,
                    "onSendImageChoiceResult",
                    urlList.toString()
                )
                // first() throws on an empty list, and only the first entry is ever uploaded.
                Logger.log(
                    MemberProfileViewModel::class.java.name,
                    "onSendImageChoiceResult",
                    urlList.first()
                )



                // Runs the same upload, change and refresh chain as the uri branch, with the same
                // screen name.
                uploadProfileImage.execute(
                    ProfileImageUploader.UploadParams(
                        urlList.first(),
                        ScreenName.회원가입_프로필_메인
                    )
                ) {
                    it.fold(::handleFailure) { url ->

                        changeProfileMainImage.execute(
                            ChangeProfileMainImage.Params(
                                url = url

                            )
                        ) {
                            it.fold(::handleFailure) {
                                onRefresh()
                            }


                        }
                    }
                }





            }
    }
}
