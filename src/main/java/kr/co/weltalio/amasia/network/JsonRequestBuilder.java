/*
 * Collects key/value pairs into one JSONObject and turns it into an OkHttp request body with the
 * application/json media type.
 */
package kr.co.weltalio.amasia.network;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonRequestBuilder {

    JSONObject json;

    public JsonRequestBuilder(){

        json = new JSONObject();

    }

    public RequestBody toRequestBody(){

        return RequestBody.create(MediaType.parse("application/json"), json.toString());

    }

    public void put(String key, Object val){

        // A pair that JSONObject rejects is only logged, so that key is silently left out.
        try {
            json.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
