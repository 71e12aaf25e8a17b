/*
 * Declares a Retrofit form POST to Google Translate's v2 translate endpoint and returns the raw
 * response body unparsed.
 */
package com.weltalio.network.service

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ExternalService {
    // Google Translate API
    @FormUrlEncoded
    @POST("language/translate/v2?key=YOUR_API_KEY")
    fun translate(@FieldMap fields: HashMap<String, Any>): Call<ResponseBody>
}
