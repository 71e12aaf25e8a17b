package com.weltalio.network.service

import kr.co.weltalio.amasia.model.response.HelloResponse
import retrofit2.Call
import retrofit2.http.GET

/**
 * The static host that says which servers are up.
 */
interface HelloService {
    @GET("devHello")
    fun devHello(): Call<HelloResponse>

    @GET("prodHello")
    fun prodHello(): Call<HelloResponse>
}
