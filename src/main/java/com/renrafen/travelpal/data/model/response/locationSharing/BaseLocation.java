/*
 * Gson response model keeping the JSON "data" value as one String, returned by getData, null when
 * absent.
 */
package com.renrafen.travelpal.data.model.response.locationSharing;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseLocation extends BaseResponse {
    @SerializedName("data")
    private String data;

    public final String getData() {
        return data;
    }
}
