package kr.co.weltalio.amasia.network;

import org.json.JSONException;
import org.json.JSONObject;

import td.a0_2;
import td.g0_2;

public class JsonRequestBuilder {

    JSONObject json;

    public JsonRequestBuilder(){

        json = new JSONObject();

    }

    public g0_2 toRequestBody(){

        return g0_2.create(a0_2.d("application/json"), json.toString());

    }

    /**
     * A failing put is only logged, so the key is left out of the body.
     */
    public void put(String key, Object val){

        try {
            json.put(key, val);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
