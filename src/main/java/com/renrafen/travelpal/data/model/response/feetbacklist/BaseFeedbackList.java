/*
 * Gson response model mapping the JSON "data" array to a list of FeedbackList entries, returned by
 * getData unchanged or null.
 */
package com.renrafen.travelpal.data.model.response.feetbacklist;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class BaseFeedbackList extends BaseResponse {
    @SerializedName("data")
    private List<FeedbackList> data;

    public final List<FeedbackList> getData() {
        return data;
    }
}
