/*
 * Declares user-facing network operations and implements them in UserRepositoryImpl. Each method
 * builds a request, usually a string-keyed map, and calls either renewService or service. It then
 * passes that call, a mapper lambda and an empty default value to executeSafely, which comes from
 * ApiUseCase. Each mapper turns the BaseResponse envelope into the declared result by casting its
 * data field, reading a nested field, or returning a fixed true. Blocking and unblocking also push
 * the new state to systemSocket from inside the mapper. translateMessage alone builds its own
 * Retrofit client, caches hashed results in chatPref and can upload them to Firebase Storage.
 */
package app.di

import com.google.firebase.storage.FirebaseStorage
import com.weltalio.exception.Failure
import com.weltalio.model.response.ActionExitPopUpResponse
import com.weltalio.model.response.ActionLogPopUpResponse
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.BlockUserListResponse
import com.weltalio.model.response.BlockedUseListResponse
import com.weltalio.model.response.FeedBackMessageResponse
import com.weltalio.model.response.FeedbackExchangeMessageResponse
import com.weltalio.model.response.FeedbackResponse
import com.weltalio.model.response.MyListResponse
import com.weltalio.model.response.RestrictWordsResponse
import com.weltalio.network.service.ExternalService
import com.weltalio.network.service.IlrangService
import com.weltalio.network.endpoint.RenewApi
import prefs.AppPreference
import prefs.ChatPreference
import prefs.UserPreference
import presenter.ReportPresenter
import app.config.AppFlavor
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.util.HashMap
import kr.co.weltalio.amasia.model.BlockModel
import kr.co.weltalio.amasia.model.FollowingModel
import kr.co.weltalio.amasia.model.UserModel
import report.ReportTargetResolver
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import util.BooleanStringConverter
import util.TextHasher
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.ResponseBody
import session.AppSession
import usecase.UseCaseResult
import logging.Logger

/**
 * Every method returns a UseCaseResult with Failure on the left. Most write operations take the
 * acting user's id from UserPreference in the implementation, so callers pass only the target.
 */
interface UserRepository {
    fun addFollower(targetId : String): UseCaseResult<Failure, FollowingModel>
    fun removeFollower(followerId : Long): UseCaseResult<Failure, Boolean>
    fun blockUser(targetId : String): UseCaseResult<Failure, BlockModel>
    /**
     * Same as blockUser, except entry is also passed to addBlock as a fourth argument.
     */
    fun blockUserWithEntry(targetId : String, entry: String):  UseCaseResult<Failure, BlockModel>
    /**
     * blockId identifies the record to delete, while targetId is sent with it and is also used for
     * the socket state update.
     */
    fun removeBlock(blockId : Long, targetId : String) : UseCaseResult<Failure, Boolean>
    fun checkDeviceAccount() : UseCaseResult<Failure, UserModel?>
    fun setPushSetting(pushActive : Boolean, pushType : Int): UseCaseResult<Failure, Boolean>

    fun getFeedbackList() : UseCaseResult<Failure, List<FeedBackMessageResponse>>
    fun getExchangeMessages(): UseCaseResult<Failure, List<FeedbackExchangeMessageResponse>>
    fun getBlockUserList() : UseCaseResult<Failure, List<String>>
    fun getBlockUserListPaging(page: Int) : UseCaseResult<Failure, List<BlockedUseListResponse>>
    fun reportUser(reportTo: ReportTargetResolver, targetId : String, targetNickname: String, message: String) : UseCaseResult<Failure, Boolean>
    fun getRestrictWords(): UseCaseResult<Failure, RestrictWordsResponse>
    /**
     * sourceLangCode is not sent with the translation request; it only appears in the uploaded
     * record.
     */
    fun translateMessage(message: String, sourceLangCode: String,targetLang: String): UseCaseResult<Failure, String>
    fun checkDeviceToken(): UseCaseResult<Failure, Boolean>
    fun updateMarketingAgreement(agreement: Boolean): UseCaseResult<Failure, Boolean>
    // Action log
    fun logUserAction(targetId: String, action: String, typeCode: String, actionNo: Int): UseCaseResult<Failure, Boolean>
    /**
     * targetId is sent as the userId field, not the acting user's id.
     */
    fun logActionPopUp(targetId: String, targetNickname: String,action: String): UseCaseResult<Failure, ActionLogPopUpResponse>
    fun getExitPopUp(): UseCaseResult<Failure, ActionExitPopUpResponse>
    fun trackMainMarketing(code: String): UseCaseResult<Failure, Boolean>
    fun getOpenProfileList(): UseCaseResult<Failure, MyListResponse>
    fun getFollowerList(): UseCaseResult<Failure, MyListResponse>
    fun getFolloweeList(): UseCaseResult<Failure, MyListResponse>

    /**
     * renewService and service are two separate API endpoints, and systemSocket receives block
     * state changes. okHttpClient, chatPref and firebaseStorage are used only by translateMessage.
     */
    class UserRepositoryImpl(private val renewService: RenewApi, private val service: IlrangService, private val userPref: UserPreference,
                             private val appPref: AppPreference, private val systemSocket: ReportPresenter, private val okHttpClient: OkHttpClient,
                             private val chatPref : ChatPreference, private val firebaseStorage : FirebaseStorage
    ) :
        ApiUseCase(), UserRepository {
        // Sends the stored user id and nickname together with the target and entry. The block
        // state is pushed to systemSocket inside the mapper lambda, so it happens only when
        // executeSafely invokes the mapper, and before the BlockModel is returned.
        override fun blockUserWithEntry(targetId : String, entry: String): UseCaseResult<Failure, BlockModel> {
            return executeSafely(
                renewService.addBlock(
                    userPref.userId(),
                    targetId, userPref.nickname(), entry
                ),
                {
                    systemSocket.updateBlockState(targetId, true)
                    it.data as BlockModel?
                },
                BaseResponse()
            ) as UseCaseResult<Failure, BlockModel>
        }
        // Looks up an account by the advertising device id held in AppSession. The result may be
        // null; when present, UserModelMapper fills its serverTime from the envelope.
        override fun checkDeviceAccount(): UseCaseResult<Failure, UserModel?> {
            val deviceIdInfo = hashMapOf<String, Any>()
            deviceIdInfo["deviceId"] =  AppSession.getInstance().adid
            return executeSafely(
                    renewService.accountCheckDeviceId(deviceIdInfo),
                { UserModelMapper.map(it) },
                BaseResponse()) as UseCaseResult<Failure, UserModel?>
        }

        // Casts the envelope's data to FollowingModel, so null data yields null and data of
        // another type makes the cast throw.
        object FollowingModelMapper {
            fun map(response: BaseResponse<*>): FollowingModel?{
                return response.data as FollowingModel?
            }
        }
        // Sends the stored user id with targetId to create the follow.
        override fun addFollower(targetId: String): UseCaseResult<Failure, FollowingModel> {
            return executeSafely(
                renewService.addFollower(
                    userPref.userId(),
                    targetId
                ),
                { FollowingModelMapper.map(it) },
                BaseResponse()
            ) as UseCaseResult<Failure, FollowingModel>
        }
        // Ignores the response and returns true whenever it is reached.
        object RemoveFollowerMapper {
            fun map(response: BaseResponse<*>): Boolean{
                return true
            }}
        // Only followerId is sent; no user id from UserPreference is attached.
        override fun removeFollower(followerId: Long): UseCaseResult<Failure, Boolean> {
            return executeSafely(
                renewService.removeFollower(
                    followerId
                ),
                { RemoveFollowerMapper.map(it) },
                BaseResponse()
            ) as UseCaseResult<Failure, Boolean>
        }

        // Builds a fresh Retrofit instance on every call from the URL in AppPreference and the
        // shared okHttpClient, so a changed URL takes effect on the next translation. Only q, the
        // text, and target go into the request.
        override fun translateMessage(message:String, sourceLangCode: String, targetLang: String): UseCaseResult<Failure, String> {
            Logger.log(this::class.java.simpleName,"translate","called!")
            val translateInterface = Retrofit.Builder().baseUrl(appPref.getTranslateUrl()).client(okHttpClient).addConverterFactory(GsonConverterFactory.create()).build().create(
                ExternalService::class.java)
            val params = hashMapOf<String, Any>()
            params["q"] = message
            params["target"] = targetLang
            // Hashed before the call so the same key serves both the chatPref cache entry and the
            // uploaded record.
            val messageHash = TextHasher.hash(message)
            val callApi = translateInterface.translate( params)
            // Unlike the other methods, the default value here is an empty JSON-typed
            // ResponseBody, matching the raw body type this call returns.
            return executeSafely(
                callApi,
                {

                    // string() consumes the body, which can be read only once, so the text is
                    // parsed here and not read again. The path data.translations[0].translatedText
                    // must exist, or the JSONObject getters throw JSONException.
                    val jSONObject = JSONObject(it.string())
                    val translatedText = jSONObject.getJSONObject("data").getJSONArray("translations").getJSONObject(0).getString("translatedText")
                    val translatedTextHash = TextHasher.hash(translatedText)
                    // Caches the translation as a pair of hashes keyed by the source hash; the
                    // plain translated text is not stored here.
                    chatPref.saveTranslation(messageHash, translatedTextHash)
                    // Uploads happen only when this AppPreference flag is set; the translated text
                    // is returned either way.
                    if(appPref.isTranslateUploadEnabled()){
                        val translateObj = JSONObject()
                        translateObj.put("sourceMessage",messageHash)
                        translateObj.put("sourceLanguageCode",sourceLangCode)
                        translateObj.put("targetMessage",translatedTextHash)
                        translateObj.put("targetLanguageCode", targetLang)

                        Logger.log(translateObj::class.java.simpleName,"translateUpoload",translateObj.toString())
                        // Two streams with identical bytes are built because each putStream call
                        // reads its own stream.
                        val sourceStream =  ByteArrayInputStream(translateObj.toString().toByteArray(StandardCharsets.UTF_8))
                        val targetStream =  ByteArrayInputStream(translateObj.toString().toByteArray(StandardCharsets.UTF_8))
                        // Any slash in the hash is replaced by @@ so the object sits directly
                        // under translate/. For example, a hash ab/c is stored as
                        // translate/ab@@c.json.
                        val sourceUpload = firebaseStorage.getReference()
                            .child("translate/"+ messageHash.replace("/","@@") + ".json")
                            .putStream(
                                sourceStream
                            )
                        // The listeners only log. The upload tasks are not awaited, so the method
                        // can return before the uploads finish, and their outcome does not change
                        // the result.
                        sourceUpload.addOnSuccessListener {
                            Logger.log(translateObj::class.java.simpleName,"translateUpoloadSucc","source result uri : "+it.getUploadSessionUri())
                        }
                        // The same JSON is stored a second time under the translated text's hash,
                        // so the record can be found from either side.
                        val targetUpload = firebaseStorage.getReference()
                            .child("translate/"+ translatedTextHash.replace("/","@@") + ".json")
                            .putStream(
                                targetStream
                            )
                        targetUpload.addOnSuccessListener {
                            Logger.log(translateObj::class.java.simpleName,"translateUpoloadSucc","target result uri : "+it.getUploadSessionUri())
                        }
                    }

                    // Last expression of the lambda, so the plain translated text becomes the
                    // success value.
                    translatedText
                },
                ResponseBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), "")
            ) as UseCaseResult<Failure, String>
        }
        // Same as blockUserWithEntry without the entry argument; the systemSocket update also runs
        // inside the mapper.
        override fun blockUser(targetId: String): UseCaseResult<Failure, BlockModel> {
            return executeSafely(
                renewService.addBlock(
                    userPref.userId(),
                    targetId, userPref.nickname()
                ),
                {
                    systemSocket.updateBlockState(targetId, true)
                    it.data as BlockModel?
                },
                BaseResponse()
            ) as UseCaseResult<Failure, BlockModel>
        }

        // Feedback and exchange messages come from the same getNoticeMessage response shape. This
        // mapper keeps feedbackList and returns null when data is null.
        private object FeedbackListMapper {
            fun map(resp: BaseResponse<*>): List<FeedBackMessageResponse>? {
                val feedbackResponse = resp.data as FeedbackResponse?
                return feedbackResponse?.feedbackList
            }
        }
        // Sends an empty parameter map.
        override fun getFeedbackList(): UseCaseResult<Failure, List<FeedBackMessageResponse>> {
            return executeSafely(
                service.getNoticeMessage(hashMapOf()),
                {
                    FeedbackListMapper.map(it)
                },
                BaseResponse()
            ) as UseCaseResult<Failure, List<FeedBackMessageResponse>>
        }

        private object BlockUserListMapper {
            /**
             * Uses only the first element of the data list and returns its userList. It returns an
             * empty list when data is null, when the list is empty, or when its first element or
             * that element's userList is null. For example, data holding a model with userList [a,
             * b] gives [a, b], and data [] gives [].
             */
            fun map(response: BaseResponse<*>): List<String>? {
                val blockUserListResponse = response.data as List<*>?
                if (blockUserListResponse != null) {
                    val model =
                        blockUserListResponse.firstOrNull() as BlockUserListResponse?
                    if (model != null && model.userList != null) {
                        return model.userList
                    }
                }
                return emptyList()
            }
        }
        override fun getBlockUserList(): UseCaseResult<Failure, List<String>> {
            return executeSafely(
                service.getBlockUserList(),
                { BlockUserListMapper.map(it) },
                BaseResponse()) as UseCaseResult<Failure, List<String>>
        }
        // Returns the envelope's success flag, which may be null, instead of a fixed true.
        private object CheckDeviceTokenMapper {
            fun map(response: BaseResponse<*>): Boolean? {
                return response.success
            }}
        // Sends the stored user id together with the device token from AppPreference.
        override fun checkDeviceToken(): UseCaseResult<Failure, Boolean> {
            val deviceTokenInfo = hashMapOf<String, Any>()
            deviceTokenInfo["userId"] =  userPref.userId()
            deviceTokenInfo["deviceToken"] = appPref.deviceToken()
            return executeSafely(
                    renewService.checkDeviceToken(deviceTokenInfo),
                { CheckDeviceTokenMapper.map(it) },
                BaseResponse()) as UseCaseResult<Failure, Boolean>
        }
        // The response content is ignored; reaching the mapper is the result.
        private object BooleanTrueMapper {
            fun map(response: BaseResponse<*>): Boolean {
                return true
            }}
        // Only the marketingAgreement field is sent in the user info update for the stored user
        // id.
        override fun updateMarketingAgreement(agreement: Boolean): UseCaseResult<Failure, Boolean> {
            val marketingInfo = hashMapOf<String, Any>()
            marketingInfo["marketingAgreement"] =  agreement
            return executeSafely(
                renewService.updateUserInfo(userPref.userId(), marketingInfo),
                { BooleanTrueMapper.map(it) },
                BaseResponse()) as UseCaseResult<Failure, Boolean>
        }

        // Clears the block on systemSocket with false inside the mapper, the reverse of blockUser.
        override fun removeBlock(blockId: Long, targetId: String): UseCaseResult<Failure, Boolean> {
            return executeSafely(
                renewService.removeBlock(
                    blockId, userPref.userId(),
                    targetId, userPref.nickname()
                ),
                {
                    systemSocket.updateBlockState(targetId, false)
                    true
                },
                BaseResponse()
            ) as UseCaseResult<Failure, Boolean>
        }



        // The on/off flag is converted by BooleanStringConverter before sending, while pushType
        // goes as an Int.
        override fun setPushSetting(pushActive: Boolean, pushType: Int): UseCaseResult<Failure, Boolean> {
            val infoMap = hashMapOf<String, Any>()
            infoMap["pushOnOff"] = BooleanStringConverter.convert(pushActive)
            infoMap["pushType"] = pushType

            return executeSafely(
                service.settingPushType(infoMap),{PushSettingMapper.map(it)},
                BaseResponse()) as UseCaseResult<Failure, Boolean>
        }

        object PushSettingMapper {
            fun map(response: BaseResponse<*>): Boolean {
                return true
            }
        }


        // Casts data to ActionLogPopUpResponse, so null data gives null.
        object ActionLogPopUpMapper {
            fun map(response: BaseResponse<*>): ActionLogPopUpResponse? {
                return response.data as ActionLogPopUpResponse?
            }
        }
        // Casts data to ActionExitPopUpResponse, so null data gives null.
        object ExitPopUpMapper {
            fun map(response: BaseResponse<*>): ActionExitPopUpResponse? {
                return response.data as ActionExitPopUpResponse?
            }
        }

        // userId carries the target's id, while gender is the acting user's: M when UserPreference
        // reports male, F otherwise.
        override fun logActionPopUp(targetId: String,targetNickname: String, action: String): UseCaseResult<Failure, ActionLogPopUpResponse> {
            val infoMap = hashMapOf<String, Any>()
            infoMap["userId"] = targetId
            infoMap["gender"] = if(userPref.isMale()) "M" else "F"
            infoMap["action"] = action
            infoMap["nickname"] = targetNickname

            return executeSafely(
                service.actionLogPooUp(infoMap),{ActionLogPopUpMapper.map(it)},
                BaseResponse()) as UseCaseResult<Failure, ActionLogPopUpResponse>
        }

        // The action is fixed to app_exit, so callers pass nothing.
        override fun getExitPopUp(): UseCaseResult<Failure, ActionExitPopUpResponse> {
            val infoMap = hashMapOf<String, Any>()
            infoMap["action"] = "app_exit"

            return executeSafely(
                service.userActionExitPopup(infoMap),{ExitPopUpMapper.map(it)},
                BaseResponse()) as UseCaseResult<Failure, ActionExitPopUpResponse>
        }
        private object BlockUserListPagingMapper {
            /**
             * Generic types are erased at runtime, so this cast checks only that data is a List;
             * the elements' type is checked only when they are read.
             */
            fun map(response: BaseResponse<*>): List<BlockedUseListResponse>? {
                return response.data as List<BlockedUseListResponse>?
            }
        }
        // page is sent as given; no range is enforced here.
        override fun getBlockUserListPaging(page: Int): UseCaseResult<Failure, List<BlockedUseListResponse>> {
            val mapPaging = hashMapOf<String, Any>()
            mapPaging["page"] =  page
            return executeSafely(
                service.getBlockUserListPaging(mapPaging),
                { BlockUserListPagingMapper.map(it) },
                BaseResponse()) as UseCaseResult<Failure, List<BlockedUseListResponse>>
        }

        private object FeedbackExchangeMapper {
            /**
             * Reads exchangeMessage from the same FeedbackResponse shape that FeedbackListMapper
             * uses.
             */
            fun map(resp: BaseResponse<*>): List<FeedbackExchangeMessageResponse>? {
                val feedbackResponse = resp.data as FeedbackResponse?
                return feedbackResponse?.exchangeMessage
            }
        }
        // Makes its own getNoticeMessage request, so fetching both feedback and exchange messages
        // takes two calls.
        override fun getExchangeMessages(): UseCaseResult<Failure, List<FeedbackExchangeMessageResponse>> {
            return executeSafely(
                service.getNoticeMessage(hashMapOf()),
                {
                    FeedbackExchangeMapper.map(it)
                },
                BaseResponse()
            ) as UseCaseResult<Failure, List<FeedbackExchangeMessageResponse>>
        }

        object UserActionLogMapper {
            fun map(response: BaseResponse<*>): Boolean {
                return true
            }
        }
        // Sends the same userId and gender fields as logActionPopUp, plus type and action_no. The
        // result is true once the mapper runs.
        override fun logUserAction(targetId: String, action: String, typeCode: String, actionNo: Int): UseCaseResult<Failure, Boolean> {
            val infoMap = hashMapOf<String, Any>()
            infoMap["userId"] = targetId
            infoMap["gender"] = if(userPref.isMale()) "M" else "F"
            infoMap["action"] = action
            infoMap["type"] = typeCode
            infoMap["action_no"] = actionNo

            return executeSafely(
                service.actionLogUserAction(infoMap),
                { UserActionLogMapper.map(it) },
                BaseResponse()) as UseCaseResult<Failure, Boolean>
        }
        object OpenProfileListMapper {
            fun map(response: BaseResponse<*>): MyListResponse?{
                return response.data as MyListResponse?
            }
        }
        // Sends an empty map and casts data to MyListResponse.
        override fun getOpenProfileList(): UseCaseResult<Failure, MyListResponse> {
            return executeSafely(
                service.listOpenProfile(HashMap()),{OpenProfileListMapper.map(it)},
                BaseResponse()) as UseCaseResult<Failure, MyListResponse>
        }
        object AddReportMapper {
            fun map(response: BaseResponse<*>): Boolean {
                return true
            }
        }
        // The report carries the reporter's stored id, the target's id and nickname, the
        // resolver's code as reportTo, and the build's channel name as app.
        override fun reportUser(reportTo: ReportTargetResolver, targetId: String, targetNickname: String, message: String ): UseCaseResult<Failure, Boolean> {
            val reportInfo = hashMapOf<String, Any>()
            reportInfo["userId"] =  userPref.userId()
            reportInfo["reportTo"] = reportTo.code()
            reportInfo["reportedUserId"] =  targetId
            reportInfo["reportedNickname"] =  targetNickname
            reportInfo["message"] =  message
            reportInfo["app"] =  AppFlavor.getChannelName()

             return executeSafely(
                renewService.addReport(reportInfo),
                 { AddReportMapper.map(it) },
                 BaseResponse()) as UseCaseResult<Failure, Boolean>
        }
        object RestrictWordsMapper {
            fun map(response: BaseResponse<*>): RestrictWordsResponse? {
                return (response.data as RestrictWordsResponse?)
            }
        }
        // Sends an empty map and returns data cast to RestrictWordsResponse, or null.
        override fun getRestrictWords(): UseCaseResult<Failure, RestrictWordsResponse> {
            return executeSafely(
                service.userRestrictWords(HashMap()),{ RestrictWordsMapper.map(it)},
                BaseResponse()) as UseCaseResult<Failure, RestrictWordsResponse>
        }
        object MainTrackingMapper {
            fun map(response: BaseResponse<*>): Boolean {
                return true
            }
        }
        // The marketing code is sent under the key mkt, and the result is true once the mapper
        // runs.
        override fun trackMainMarketing(code: String): UseCaseResult<Failure, Boolean> {
            val params = hashMapOf<String, Any>()
            params["mkt"] = code
            return executeSafely(service.mainTracking(params),{ MainTrackingMapper.map(it)}, BaseResponse()) as UseCaseResult<Failure, Boolean>
        }
        object FollowerListMapper {
            fun map(response: BaseResponse<*>): MyListResponse? {
                return response.data as MyListResponse?
            }
        }
        // Follower and followee lists use identical casting mappers and empty parameter maps, but
        // separate endpoints.
        override fun getFollowerList(): UseCaseResult<Failure, MyListResponse> {
            return executeSafely(service.listFollower( HashMap()),{ FollowerListMapper .map(it)}, BaseResponse()) as UseCaseResult<Failure, MyListResponse>
        }
        object FolloweeListMapper {
            fun map(response: BaseResponse<*>): MyListResponse? {
                return response.data as MyListResponse?
            }
        }
        // Same shape as getFollowerList against the listFollowee endpoint.
        override fun getFolloweeList(): UseCaseResult<Failure, MyListResponse> {
            return executeSafely(service.listFollowee(HashMap<String, Any>()),{FolloweeListMapper.map(it)}, BaseResponse()) as UseCaseResult<Failure, MyListResponse>
        }
        private object UserModelMapper {
            /**
             * When data is a UserModel, copies the envelope's serverTime onto it and returns that
             * same object, changed in place. When data is null, returns null.
             */
            fun map(resp: BaseResponse<*>): UserModel? {
                return if (resp.data as UserModel? != null) {
                    (resp.data as UserModel?)?.also { x ->
                        x.serverTime = resp.serverTime
                    }
                } else {
                    resp.data as UserModel?
                }
            }
        }
    }
}
