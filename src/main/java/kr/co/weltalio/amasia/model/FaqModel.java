/*
 * Holds one question-and-answer pair that Gson fills from the server's JSON by the serialized
 * names.
 */
package kr.co.weltalio.amasia.model;

import com.google.gson.annotations.SerializedName;

/**
 * One entry of "faqs/{gender}/{locale}", shown by FaqAdapter.
 */
public class FaqModel {
    @SerializedName("id")
    private long id;

    @SerializedName("question")
    private String question;

    @SerializedName("answer")
    private String answer;

    /**
     * Null when the entry's JSON lacks the key.
     */
    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
