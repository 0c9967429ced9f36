/*
 * Gson response model: the top-level "data" JSON object is read into a Data value, and
 * BaseResponse supplies the remaining fields.
 */
package com.renrafen.travelpal.data.model.response.triphistory;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseTripHistory extends BaseResponse{
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }
}
