/*
 * Holds the list that Gson reads from the "data" key of a reply, and is empty when that key is
 * absent.
 */
package kr.co.weltalio.amasia.model.response

import com.google.gson.annotations.SerializedName

class HelloResponse {

    @SerializedName("data")
    val dataList: List<HelloDetail> = emptyList()

    override fun toString(): String {
        return "HelloResponse(dataList=$dataList)"
    }
}
