/*
 * Gson response model for the feedback update; "data" maps to an empty Data class, so Gson skips
 * any fields inside it.
 */
package com.renrafen.travelpal.data.model.response.updatefeedback;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseUpdateFeedback extends BaseResponse {
    @SerializedName("data")
    private Data data;
    public final Data getData() {
        return data;
    }
    public static final class Data{
    }
}
