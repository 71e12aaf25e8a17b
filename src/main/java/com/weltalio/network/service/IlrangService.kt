/*
 * Retrofit declarations for app server endpoints, each path resolved against the base URL of the
 * Retrofit instance that creates the service. Each method only builds a Call, which sends nothing
 * until it is executed or enqueued. Every reply is parsed into a BaseResponse around the payload
 * type shown. The POST methods are form encoded, so each entry of the given map becomes one form
 * field, whose value Retrofit writes as a string.
 */
package com.weltalio.network.service

import com.weltalio.model.response.ActionExitPopUpResponse
import com.weltalio.model.response.ActionLogPopUpResponse
import com.weltalio.model.response.BaseResponse
import com.weltalio.model.response.BlockUserListResponse
import com.weltalio.model.response.BlockedUseListResponse
import com.weltalio.model.response.FeedbackResponse
import com.weltalio.model.response.MainBannerListResponse
import com.weltalio.model.response.MyListResponse
import com.weltalio.model.response.RestrictWordsResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Endpoints of the app server that the renewed screens call beside RenewApi.
 */
interface IlrangService {
    @FormUrlEncoded
    @POST("mainBannerList")
    fun mainBannerList(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<MainBannerListResponse>>

    @FormUrlEncoded
    @POST("getNoticeMessage")
    fun getNoticeMessage(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<FeedbackResponse>>

    /**
     * The only GET here and the only method without fields; the whole block list comes back as one
     * list.
     */
    @GET("getBlockUserList")
    fun getBlockUserList(): Call<BaseResponse<List<BlockUserListResponse>>>

    @FormUrlEncoded
    @POST("settingPushType")
    fun settingPushType(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>

    @FormUrlEncoded
    @POST("actionLogPooUp")
    fun actionLogPooUp(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ActionLogPopUpResponse>>

    @FormUrlEncoded
    @POST("userActionExitPopup")
    fun userActionExitPopup(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ActionExitPopUpResponse>>

    /**
     * Unlike getBlockUserList, this takes form fields and returns its own element type,
     * BlockedUseListResponse.
     */
    @FormUrlEncoded
    @POST("getBlockUserListPaging")
    fun getBlockUserListPaging(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<List<BlockedUseListResponse>>>

    @FormUrlEncoded
    @POST("actionLogUserAction")
    fun actionLogUserAction(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>

    /**
     * These three list endpoints share the MyListResponse payload type.
     */
    @FormUrlEncoded
    @POST("listOpenProfile")
    fun listOpenProfile(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<MyListResponse>>

    @FormUrlEncoded
    @POST("listFollower")
    fun listFollower(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<MyListResponse>>

    @FormUrlEncoded
    @POST("listFollowee")
    fun listFollowee(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<MyListResponse>>

    @FormUrlEncoded
    @POST("userRestrictWords")
    fun userRestrictWords(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<RestrictWordsResponse>>

    @FormUrlEncoded
    @POST("mainTracking")
    fun mainTracking(@FieldMap fields: HashMap<String, Any>): Call<BaseResponse<ResponseBody>>
}
