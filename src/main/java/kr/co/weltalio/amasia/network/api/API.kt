/*
 * Declares the app server's endpoints; ApiProvider turns this interface into a client whose base
 * URL and shared headers apply to every call. Each method only describes a request: it returns a
 * Call that sends nothing until it is executed or enqueued. The Gson converter set up in
 * ApiProvider then decodes the reply into an AMResponse around the stated payload type. Bodies are
 * either model objects that Gson serializes or raw RequestBody values the caller builds. Paths
 * have no leading slash, so they resolve below the path of the base URL.
 */
package kr.co.weltalio.amasia.network.api

import kr.co.weltalio.amasia.model.BankExchangeModel
import kr.co.weltalio.amasia.model.BlockModel
import kr.co.weltalio.amasia.model.FanModel
import kr.co.weltalio.amasia.model.FaqModel
import kr.co.weltalio.amasia.model.FeedbackModel
import kr.co.weltalio.amasia.model.FollowingModel
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.model.NoticeModel
import kr.co.weltalio.amasia.model.PaymentModel
import kr.co.weltalio.amasia.model.PopupNoticeModel
import kr.co.weltalio.amasia.model.PublishModel
import kr.co.weltalio.amasia.model.PublishPostModel
import kr.co.weltalio.amasia.model.PushModel
import kr.co.weltalio.amasia.model.RecommendUserListModel
import kr.co.weltalio.amasia.model.SearchModel
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.model.SubscribeModel
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.model.response.AddFeedBackResponse
import kr.co.weltalio.amasia.network.AMResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Retrofit builds the implementation at runtime through retrofit.create. That needs every method
 * to carry an HTTP verb annotation and return a Call.
 */
interface API {

    /**
     * The SignupUserModel is serialized by Gson into the JSON body, and the reply carries only a
     * string payload.
     */
    @POST("account/auth/certcode/issue")
    fun accountRequestCertcode(@Body body: SignupUserModel): Call<AMResponse<String>>

    /**
     * Takes the same model as the issue call, and the reply carries a SignupUserModel payload.
     */
    @POST("account/auth/certcode/verify")
    fun accountVerifyCertcode(@Body body: SignupUserModel): Call<AMResponse<SignupUserModel>>

    /**
     * Takes a raw RequestBody, so the caller chooses the content type and encoding. Nothing here
     * checks its fields.
     */
    @POST("account/auth/certcode/find/id")
    fun accountFindIdRequestCertcode(@Body body: RequestBody): Call<AMResponse<String>>

    /**
     * The verified result comes back as a list of string maps rather than a typed model.
     */
    @POST("account/auth/certcode/verify/find/id")
    fun accountFindIdVerifyCertcode(@Body body: RequestBody): Call<AMResponse<ArrayList<HashMap<String, String>>>>

    /**
     * Same shape as the find-id request, under the find/pwd path.
     */
    @POST("account/auth/certcode/find/pwd")
    fun accountFindPwdRequestCertcode(@Body body: RequestBody): Call<AMResponse<String>>

    /**
     * Like the find-id verify call, the result is a list of string maps.
     */
    @POST("account/auth/certcode/verify/find/pwd")
    fun accountFindPwdVerifyCertcode(@Body body: RequestBody): Call<AMResponse<ArrayList<HashMap<String, String>>>>

    /**
     * Retrofit matches path arguments by annotation value, so the parameter named type fills
     * {gender}. Both values are URL-encoded, and type "F" with method "m" gives
     * account/user_list/F/m.
     */
    @POST("account/user_list/{gender}/{method}")
    fun getUserList(
        @Path("gender") type: String,
        @Path("method") method: String,
        @Body body: RequestBody
    ): Call<AMResponse<RecommendUserListModel>>

    /**
     * Same arguments and payload as getUserList, with an extra category segment in the path.
     */
    @POST("account/user_list/category/{gender}/{method}")
    fun getKmateUserList(
        @Path("gender") type: String,
        @Path("method") method: String,
        @Body body: RequestBody
    ): Call<AMResponse<RecommendUserListModel>>

    /**
     * Same arguments and payload as getUserList, under the pinoy_user_list prefix.
     */
    @POST("account/pinoy_user_list/{gender}/{method}")
    fun getDateglobeUserList(
        @Path("gender") type: String,
        @Path("method") method: String,
        @Body body: RequestBody
    ): Call<AMResponse<RecommendUserListModel>>

    /**
     * Multipart makes the body multipart/form-data. The caller builds the MultipartBody.Part with
     * its own form name and file name, and type picks the last path segment.
     */
    @Multipart
    @POST("uploader/upload/{type}")
    fun upload(
        @Path("type") type: String,
        @Part file: MultipartBody.Part
    ): Call<AMResponse<String>>

    /**
     * Same multipart upload as upload, under the uploader_for_signup prefix.
     */
    @Multipart
    @POST("uploader_for_signup/upload/{type}")
    fun uploadForSignup(
        @Path("type") type: String,
        @Part file: MultipartBody.Part
    ): Call<AMResponse<String>>

    @GET("account/user/info/{userId}")
    fun userInfo(@Path("userId") userId: String): Call<AMResponse<UserModel>>

    @POST("account/user/email")
    fun updateUserEmail(@Body body: RequestBody): Call<AMResponse<String>>

    /**
     * The user id goes in the path, and the fields to change travel in the raw body.
     */
    @POST("account/user/update/{userId}")
    fun updateUserInfo(
        @Path("userId") userId: String,
        @Body body: RequestBody
    ): Call<AMResponse<UserModel>>

    @POST("blocks/{userId}/{blockedUserId}/{gender}")
    fun addBlock(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String,
        @Path("gender") gender: String
    ): Call<AMResponse<BlockModel>>

    /**
     * Both ids are path segments, and the reply carries the created FollowingModel.
     */
    @POST("followings/{userId}/{followee}")
    fun addFollowee(
        @Path("userId") userId: String,
        @Path("followee") followeeId: String
    ): Call<AMResponse<FollowingModel>>

    /**
     * The path segment is {followingId} although the parameter is called followeeId. The Long is
     * written as its decimal string, so 42 gives followings/42.
     */
    @DELETE("followings/{followingId}")
    fun removeFollowee(@Path("followingId") followeeId: Long): Call<AMResponse<ResponseBody>>

    @GET("followings/{userId}")
    fun followingList(
        @Path("userId") userId: String
    ): Call<AMResponse<List<FollowingModel>>>

    @GET("notices/{gender}/{country}")
    fun getNotices(
        @Path("gender") gender: String,
        @Path("country") country: String
    ): Call<AMResponse<List<NoticeModel>>>

    /**
     * The two popup endpoints differ only in their last segment, main or mypage.
     */
    @GET("popups/{gender}/{country}/main")
    fun getPopupNotices(
        @Path("gender") gender: String,
        @Path("country") country: String
    ): Call<AMResponse<List<PopupNoticeModel>>>

    @GET("popups/{gender}/{country}/mypage")
    fun getMypagePopupNotices(
        @Path("gender") gender: String,
        @Path("country") country: String
    ): Call<AMResponse<List<PopupNoticeModel>>>

    /**
     * The second segment takes a locale string rather than the country used by the notice and
     * popup calls.
     */
    @GET("faqs/{gender}/{locale}")
    fun getFaqs(
        @Path("gender") gender: String,
        @Path("locale") locale: String
    ): Call<AMResponse<List<FaqModel>>>

    /**
     * The search criteria go as a Gson-serialized SearchModel, and the reply is a list of users.
     */
    @POST("search")
    fun searchUsers(@Body body: SearchModel): Call<AMResponse<List<UserModel>>>

    /**
     * The Int offset becomes a decimal path segment, so offset 20 ends the path with /20.
     */
    @GET("messages/{channelId}/{gender}/{offset}")
    fun messageList(
        @Path("channelId") channelId: String,
        @Path("gender") gender: String,
        @Path("offset") offset: Int
    ): Call<AMResponse<List<MessageModel>>>

    @PUT("channels/{channelId}/lastmessage/{messageId}/{gender}")
    fun updateLastMessage(
        @Path("channelId") channelId: String,
        @Path("messageId") messageId: String,
        @Path("gender") gender: String
    ): Call<AMResponse<ResponseBody>>

    @PUT("account/user/update/loggedin/{userId}/{lang}")
    fun updateLastLoggedInTime(
        @Path("userId") userId: String,
        @Path("lang") lang: String
    ): Call<AMResponse<ResponseBody>>

    /**
     * name is percent-encoded as a path segment, so a space in it becomes %20 in the URL.
     */
    @PUT("channels/{channelId}/roomname/{name}/{gender}")
    fun updateRoomName(
        @Path("channelId") channelId: String,
        @Path("name") name: String,
        @Path("gender") gender: String
    ): Call<AMResponse<ResponseBody>>

    /**
     * The trailing slash is part of the relative path, so the request goes to feedback/ and not to
     * feedback.
     */
    @POST("feedback/")
    fun addFeedback(@Body body: RequestBody): Call<AMResponse<AddFeedBackResponse>>

    @GET("feedback/{userId}")
    fun feedbackList(@Path("userId") userId: String): Call<AMResponse<List<FeedbackModel>>>

    /**
     * Takes a raw body like the other uploads of form data; the image itself is not sent as
     * multipart here.
     */
    @POST("selfie_certification")
    fun addSelfieImage(@Body body: RequestBody): Call<AMResponse<ResponseBody>>

    /**
     * Like feedback, this path keeps its trailing slash.
     */
    @POST("exchange/")
    fun addExchange(@Body body: RequestBody): Call<AMResponse<ResponseBody>>

    /**
     * Takes no arguments, so the only per-user data on the request comes from the shared headers.
     */
    @GET("publish/publishers/all")
    fun getAllPublishers(): Call<AMResponse<List<PublishModel>>>

    @GET("pushes/{userId}")
    fun getAdminPushes(@Path("userId") userId: String): Call<AMResponse<List<PushModel>>>

    /**
     * Read counterpart of addPreferencePaid below, keyed by an id in the path.
     */
    @GET("preference_relationship/{id}")
    fun checkPreferencePaid(@Path("id") id: String): Call<AMResponse<ResponseBody>>

    @POST("preference_relationship")
    fun addPreferencePaid(@Body body: RequestBody): Call<AMResponse<ResponseBody>>

    /**
     * getLastWeekPayments and getLastWeekExpensePayments share this signature and differ only in
     * the week or expense segment.
     */
    @GET("payment/week/{userId}")
    fun getLastWeekPayments(@Path("userId") userId: String): Call<AMResponse<List<PaymentModel>>>

    @GET("payment/expense/{userId}")
    fun getLastWeekExpensePayments(@Path("userId") userId: String): Call<AMResponse<List<PaymentModel>>>

    @POST("publish/post")
    fun addPublishPost(@Body body: RequestBody): Call<AMResponse<ResponseBody>>

    /**
     * Paged by an Int offset in the path, in the same way as messageList.
     */
    @GET("publish/posts/{userId}/{offset}")
    fun publishPostList(
        @Path("userId") userId: String,
        @Path("offset") offset: Int
    ): Call<AMResponse<List<PublishPostModel>>>

    /**
     * Pages the fan list with an offset segment after the user id.
     */
    @GET("publish/fans/list/{userId}/{offset}")
    fun getMyFans(
        @Path("userId") userId: String,
        @Path("offset") offset: Int
    ): Call<AMResponse<List<FanModel>>>

    /**
     * subscribe and unsubscribe both take raw bodies. Only subscribe returns a typed
     * SubscribeModel.
     */
    @POST("publish/unsubscribe")
    fun unsubscribe(@Body body: RequestBody): Call<AMResponse<ResponseBody>>

    @POST("publish/subscribe")
    fun subscribe(@Body body: RequestBody): Call<AMResponse<SubscribeModel>>

    /**
     * The parameter is named channelId but fills the {userId} segment, because Retrofit matches by
     * the annotation value.
     */
    @GET("publish/subscribe/{userId}")
    fun subscribeList(
        @Path("userId") channelId: String
    ): Call<AMResponse<List<SubscribeModel>>>

    /**
     * PUT with the user id in the path and the new phone data in a raw body.
     */
    @PUT("account/user/phone/{userId}")
    fun updateFemalePhone(
        @Path("userId") userId: String,
        @Body body: RequestBody
    ): Call<AMResponse<ResponseBody>>

    @PUT("notifications/{userId}")
    fun changeIsReadNoti(
        @Path("userId") userId: String
    ): Call<AMResponse<RequestBody>>

    /**
     * getMyPublisherInfo and getPublisherInfo both return a PublishModel and differ only by the my
     * segment.
     */
    @GET("publish/my/{userId}")
    fun getMyPublisherInfo(
        @Path("userId") userId: String
    ): Call<AMResponse<PublishModel>>

    @GET("publish/{userId}")
    fun getPublisherInfo(
        @Path("userId") userId: String
    ): Call<AMResponse<PublishModel>>

    /**
     * Sent as a POST with the details in a raw body rather than as a DELETE.
     */
    @POST("account/user/withdraw")
    fun withdraw(@Body body: RequestBody): Call<AMResponse<ResponseBody>>

    /**
     * Returns the bank details for one user as a BankExchangeModel.
     */
    @GET("bank/{userId}")
    fun getBankInfo(@Path("userId") userId: String): Call<AMResponse<BankExchangeModel>>
}
