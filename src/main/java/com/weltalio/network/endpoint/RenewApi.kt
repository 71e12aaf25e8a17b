/*
 * Declares the app's REST calls as a Retrofit interface, so each method only describes one HTTP
 * request and the implementation Retrofit generates builds it. Every method returns a Call that
 * sends nothing until the caller executes or enqueues it. Every reply is wrapped in BaseResponse
 * with the payload type the caller reads. Ids and gender travel mostly as path segments, optional
 * filters as query parameters that drop out when null, and small updates as form fields taken from
 * a HashMap whose values are sent through toString.
 */
package com.weltalio.network.endpoint

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.weltalio.model.MyData
import com.weltalio.model.SearchUserRequest
import com.weltalio.model.VerifyGoogleRequest
import com.weltalio.model.VerifyOneStoreRequest
import com.weltalio.model.VerifyOneStoreRequestV7
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.ProfileBoostingResponse
import com.weltalio.model.response.SearchInfoResponse
import com.weltalio.model.response.StartUpResponse
import kr.co.weltalio.amasia.model.BankExchangeModel
import kr.co.weltalio.amasia.model.BlockModel
import kr.co.weltalio.amasia.model.ChatListModel
import kr.co.weltalio.amasia.model.FollowingModel
import kr.co.weltalio.amasia.model.MessageModel
import kr.co.weltalio.amasia.model.SignupUserModel
import kr.co.weltalio.amasia.model.UserModel
import kr.co.weltalio.amasia.model.VerifyReceipt
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths have no leading slash, so each one resolves relative to the base URL of the Retrofit
 * instance. When that base URL ends with a slash, any path prefix it carries is kept.
 */
interface RenewApi {


    /**
     * Login posts a RequestBody the caller builds, so the media type and encoding are whatever
     * that body declares; the reply carries a UserModel.
     */
    @POST("account/auth/login")
    fun login(
        @Body body: RequestBody,
    ): Call<BaseResponse<UserModel>>

    /**
     * The certcode issue and verify steps share the SignupUserModel body type with both signup
     * calls. Issue answers with a plain string, while verify answers with a SignupUserModel.
     */
    @POST("account/auth/certcode/issue")
    fun authCertCodeIssue(
        @Body body: SignupUserModel,
    ): Call<BaseResponse<String>>

    @POST("account/auth/certcode/verify")
    fun authCertcodeVerify(
        @Body body: SignupUserModel,
    ): Call<BaseResponse<SignupUserModel>>

    @POST("account/auth/signup")
    fun userSignup(
        @Body body: SignupUserModel,
    ): Call<BaseResponse<UserModel>>

    /**
     * Same body and reply types as userSignup, but posted to the signup_v2 path.
     */
    @POST("account/auth/signup_v2")
    fun worldUserSignup(
        @Body body: SignupUserModel,
    ): Call<BaseResponse<UserModel>>

    /**
     * Retrofit rejects a null key or value in a FieldMap when the request is built, so callers
     * leave absent fields out of the map instead of putting null in it.
     */
    @FormUrlEncoded
    @POST("account/auth/check/deviceId")
    fun accountCheckDeviceId(
        @FieldMap fields: HashMap<String, Any>
    ): Call<BaseResponse<UserModel>>

    /**
     * This overload form-encodes the changes and expects only a string back.
     */
    @FormUrlEncoded
    @POST("account/user/update/{userId}")
    fun updateUserInfo(
        @Path("userId") userId: String,
        @FieldMap fields: HashMap<String, Any>,
    ): Call<BaseResponse<String>>

    /**
     * Same URL as the form overload, but it sends a raw body and expects a UserModel back. Kotlin
     * picks the overload by argument types, so passing a HashMap selects the form version.
     */
    @POST("account/user/update/{userId}")
    fun updateUserInfo(
        @Path("userId") userId: String?,
        @Body body: RequestBody?,
    ): Call<BaseResponse<UserModel>>

    @FormUrlEncoded
    @POST("account/user/star")
    fun updateStarInfo(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>

    /**
     * userId goes as a single form field, not in the path.
     */
    @FormUrlEncoded
    @POST("account/user/logout")
    fun userLogout(@Field("userId") userId: String): Call<BaseResponse<ResponseBody>>

    /**
     * Unlike logout, withdrawal sends a raw body that the caller builds.
     */
    @POST("account/user/withdraw")
    fun withdraw(@Body body: RequestBody): Call<BaseResponse<ResponseBody>>

    /**
     * platform becomes a path segment, so its value picks the route; for example, "android" yields
     * startup/android, and the FieldMap supplies the rest.
     */
    @FormUrlEncoded
    @POST("startup/{platform}")
    fun startupRequest(
        @Path("platform") platform: String?,
        @FieldMap fields: HashMap<String, Any>,
    ): Call<BaseResponse<StartUpResponse>>

    /**
     * groupId and order are optional query parameters that are dropped when null, so roomList(id,
     * gender, null, 2) requests channels/{id}/{gender}?order=2.
     */
    @GET("channels/{id}/{gender}")
    fun roomList(
        @Path("id") id: String,
        @Path("gender") gender: String,
        @Query("groupId") groupid: String?,
        @Query("order") order: Int?,
    ): Call<BaseResponse<List<ChatListModel>>>

    /**
     * Search takes a typed body here, while filteredSearch below posts form fields and returns an
     * untyped JsonArray.
     */
    @POST("search")
    fun searchUsers(
        @Body body: SearchUserRequest,
    ): Call<BaseResponse<List<UserModel>>>

    /**
     * A following is created from the two user ids, but removeFollower deletes it by a numeric
     * following id.
     */
    @POST("followings/{userId}/{followee}")
    fun addFollower(
        @Path("userId") userId: String,
        @Path("followee") followee: String,
    ): Call<BaseResponse<FollowingModel>>

    @DELETE("followings/{followingId}")
    fun removeFollower(@Path("followingId") followingId: Long): Call<BaseResponse<ResponseBody>>


    @Multipart
    @POST("uploader/upload/{type}")
    fun uploadFiles(
        @Path("type") type: String?,
        @Part part: MultipartBody.Part?,
    ): Call<BaseResponse<String>>

    @Multipart
    @POST("uploader_for_signup/upload/{type}")
    fun uploadFilesForSignup(
        @Path("type") type: String?,
        @Part part: MultipartBody.Part?,
    ): Call<BaseResponse<String>>

    @GET("account/user/info/{userId}")
    fun userInfo(@Path("userId") userId: String): Call<BaseResponse<UserModel>>

    @FormUrlEncoded
    @POST("account/user/check/devicetoken")
    fun checkDeviceToken(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>

    @GET("blocks/{userId}")
    fun blockList(@Path("userId") userId: String): Call<BaseResponse<List<BlockModel>>>

    /**
     * The four-argument addBlock overload adds entry as a fourth path segment; this one stops at
     * gender.
     */
    @POST("blocks/{userId}/{blockedUserId}/{gender}")
    fun addBlock(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String,
        @Path("gender") gender: String,
    ): Call<BaseResponse<BlockModel>>

    @POST("blocks/{userId}/{blockedUserId}/{gender}/{entry}")
    fun addBlock(
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String,
        @Path("gender") gender: String,
        @Path("entry") entry: String,
    ): Call<BaseResponse<BlockModel>>

    /**
     * Removal needs the block id together with both user ids and gender, all carried in the path.
     */
    @DELETE("blocks/{blockId}/{userId}/{blockedUserId}/{gender}")
    fun removeBlock(
        @Path("blockId") blockId: Long,
        @Path("userId") userId: String,
        @Path("blockedUserId") blockedUserId: String,
        @Path("gender") gender: String,
    ): Call<BaseResponse<ResponseBody>>

    /**
     * The trailing slash in report/ stays in the request URL.
     */
    @FormUrlEncoded
    @POST("report/")
    fun addReport(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>

    @GET("bank/{userId}")
    fun getBankInfo(@Path("userId") userId: String): Call<BaseResponse<BankExchangeModel>>

    /**
     * offset is a path segment here, not a query parameter, so it is always sent; with offset 0
     * the path ends in /0.
     */
    @GET("messages/{channelId}/{gender}/{offset}")
    fun messageList(
        @Path("channelId") channelId: String,
        @Path("gender") gender: String,
        @Path("offset") offset: Int,
    ): Call<BaseResponse<List<MessageModel>>>

    /**
     * updateIsExpired addresses one message by its id, while updateIsRead below takes a channel id
     * and marks the room.
     */
    @PUT("messages/{messageId}/expired")
    fun updateIsExpired(@Path("messageId") messageId: String): Call<BaseResponse<ResponseBody>>

    /**
     * Both delete calls carry gender as well as the message or channel id.
     */
    @DELETE("messages/{messageId}/{gender}")
    fun deleteMessage(@Path("messageId") messageId: String, @Path("gender") gender: String): Call<BaseResponse<ResponseBody>>

    @DELETE("messages/all/{channelId}/{gender}")
    fun deleteAllMessage(
        @Path("channelId") channelId: String,
        @Path("gender") gender: String,
    ): Call<BaseResponse<ResponseBody>>

    @PUT("messages/{channelId}/read")
    fun updateIsRead(@Path("channelId") channelId: String): Call<BaseResponse<ResponseBody>>

    @GET("channels/info/{channelId}/{gender}")
    fun channelInfo(
        @Path("channelId") channelId: String,
        @Path("gender") gender: String,
    ): Call<BaseResponse<ChatListModel>>

    /**
     * The call carries no body: the channel, the message and gender all go in the path.
     */
    @PUT("channels/{channelId}/lastmessage/{messageId}/{gender}")
    fun updateLastMessage(
        @Path("channelId") channelId: String,
        @Path("messageId") messageId: String,
        @Path("gender") gender: String,
    ): Call<BaseResponse<ResponseBody>>

    /**
     * The colour change is sent as form fields with PUT rather than POST.
     */
    @FormUrlEncoded
    @PUT("channels/{channelId}/color")
    fun updateChatColor(
        @Path("channelId") channelId: String,
        @FieldMap fields: HashMap<String, Any>,
    ): Call<BaseResponse<ResponseBody>>

    /**
     * pin is an Int written into the path, so pin 1 yields channels/{channelId}/pin/1.
     */
    @PUT("channels/{channelId}/pin/{pin}")
    fun updateChatPin(
        @Path("channelId") channelId: String,
        @Path("pin") pin: Int,
    ): Call<BaseResponse<ResponseBody>>

    /**
     * The three receipt checks post typed bodies to separate endpoints, and all of them answer
     * with VerifyReceipt.
     */
    @POST("payment_onestore_verify_v7")
    fun verifyOneStoreReceiptV7(@Body body: VerifyOneStoreRequestV7): Call<BaseResponse<VerifyReceipt>>

    @POST("payment_onestore_verify")
    fun verifyOneStoreReceipt(@Body body: VerifyOneStoreRequest): Call<BaseResponse<VerifyReceipt>>

    @POST("payment_aos_verify")
    fun verifyGoogleReceipt(@Body body: VerifyGoogleRequest): Call<BaseResponse<VerifyReceipt>>

    /**
     * Tracking sends only two path segments; menuCode fills the lower-case menucode placeholder.
     */
    @POST("tracking/{userId}/{menucode}")
    fun trackingEvent(@Path("userId") userId: String, @Path("menucode") menuCode: String): Call<BaseResponse<String>>


    // Home and discovery

    @GET("home/{userId}")
    fun renewHome(@Path("userId") userId: String, @Query("code") code: String?, @Query("pin") pin: Int?): Call<BaseResponse<JsonArray>>

    /**
     * code, subCode and offset are always sent as query parameters, while searchTime is omitted
     * when null.
     */
    @GET("home/more/{userId}")
    fun moreProfiles(
        @Path("userId") userId: String,
        @Query("code") code: String,
        @Query("subCode") subCode: String,
        @Query("offset") offset: Int,
        @Query("searchTime") searchTime: String?
    ): Call<BaseResponse<JsonArray>>

    /**
     * Category results come back as a JsonObject rather than a JsonArray, so callers read them by
     * key.
     */
    @GET("category/{userId}")
    fun categoryProfiles(
        @Path("userId") userId: String,
        @Query("title") title: String,
        @Query("code") code: String,
        @Query("subCode") subCode: String
    ): Call<BaseResponse<JsonObject>>

    /**
     * This is a POST with no body; only the two ids in the path identify the request.
     */
    @POST("firstmessage/{userId}/{targetId}")
    fun firstMessage(@Path("userId") userId: String, @Path("targetId") targetId: String): Call<BaseResponse<JsonObject>>

    /**
     * When cursor is null the query parameter is left out entirely.
     */
    @GET("boosting/next/{userId}")
    fun boostingNext(@Path("userId") userId: String, @Query("cursor") cursor: String?): Call<BaseResponse<ProfileBoostingResponse>>

    @POST("boosting/check/{userId}/{boostingId}")
    fun boostingCheck(@Path("userId") userId: String, @Path("boostingId") boostingId: Int): Call<BaseResponse<String>>

    @GET("search/conditions")
    fun searchConditions(): Call<BaseResponse<SearchInfoResponse>>

    /**
     * The filters travel as form fields, and the reply is an untyped JsonArray the caller parses.
     */
    @FormUrlEncoded
    @POST("search/filtered/{userId}")
    fun filteredSearch(@Path("userId") userId: String, @FieldMap fields: HashMap<String, Any>): Call<BaseResponse<JsonArray>>
    /** The member's own profile with the events, passes and menus offered now. */
    @GET("account/user/myinfo/{userId}")
    fun myProfile(@Path("userId") userId: String): Call<BaseResponse<usecase.GetMyProfileUseCase.MyProfile>>

    /**
     * The reply types for this call and myProfile are referenced by qualified names under usecase
     * rather than imported.
     */
    @GET("account/user/cert/{userId}")
    fun certProcessStatus(@Path("userId") userId: String): Call<BaseResponse<usecase.CertProcessStatus.CertInfo>>

    /** The page where the identity check for PIN exchange starts. */
    @GET("account/user/cert/{userId}/url")
    fun pinExchangeUrl(@Path("userId") userId: String): Call<BaseResponse<String>>


    /** The pin packages on sale; inItemStore tells the store screen from the pin sheet. */
    @GET("payment/pins")
    fun purchasePins(@Query("inItemStore") inItemStore: Boolean): Call<BaseResponse<usecase.GetPurchasePins.PurchasePins>>

    /** The star packs on sale, priced in pins. */
    @GET("payment/stars")
    fun starProducts(): Call<BaseResponse<List<com.weltalio.model.PurchaseStar>>>

    /** Buys a star pack (star: the stars given, bonus included; pin: its price). */
    @FormUrlEncoded
    @POST("payment/star")
    fun purchaseStar(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>

    /** The gifts on sale, priced in pins, for a room and its partner. */
    @GET("gifts/{channelId}/{targetId}")
    fun giftList(@Path("channelId") channelId: String, @Path("targetId") targetId: String): Call<BaseResponse<List<com.weltalio.model.Gift>>>

    /** Sends a message to a room; the answer is the message as the server keeps it. */
    @POST("messages/{channelId}")
    fun sendMessage(
        @Path("channelId") channelId: String,
        @Body body: RequestBody,
    ): Call<BaseResponse<MessageModel>>
}
