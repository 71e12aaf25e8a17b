package kr.co.weltalio.amasia.model.response;

import com.google.gson.annotations.SerializedName;

/**
 * The result of "feedback/": the message as the server keeps it.
 */
public class AddFeedBackResponse {
    /** The thread the message went to; a new one when none was named. */
    @SerializedName("threadId")
    private String threadId;

    public String getThreadId() {
        return threadId;
    }
}
