package com.weltalio.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The customer-service messages, and the explanations shown on the pin exchange screen.
 */
public class FeedbackResponse {

    @SerializedName("feedbackList")
    private List<FeedBackMessageResponse> feedbackList;

    @SerializedName("exchangeMessage")
    private List<FeedbackExchangeMessageResponse> exchangeMessage;

    public List<FeedBackMessageResponse> getFeedbackList() {
        return feedbackList;
    }

    public List<FeedbackExchangeMessageResponse> getExchangeMessage() {
        return exchangeMessage;
    }
}
