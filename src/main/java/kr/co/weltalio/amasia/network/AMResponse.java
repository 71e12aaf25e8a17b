package kr.co.weltalio.amasia.network;

/**
 * The envelope of the legacy API: a success flag and the data.
 */
public class AMResponse<T> {
    public boolean success;
    public T data;

    /** Why the server refused, when success is false. */
    @com.google.gson.annotations.JsonAdapter(ErrorMessage.class)
    public String error;

    /** The server sends the error as text or as an object with a message. */
    static class ErrorMessage implements com.google.gson.JsonDeserializer<String> {
        @Override
        public String deserialize(com.google.gson.JsonElement json, java.lang.reflect.Type type,
                com.google.gson.JsonDeserializationContext context) {
            return json.isJsonObject() ? json.getAsJsonObject().get("message").getAsString() : json.getAsString();
        }
    }
}
