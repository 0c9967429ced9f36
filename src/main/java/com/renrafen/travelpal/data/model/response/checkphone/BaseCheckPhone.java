/*
 * Gson response model reading the JSON "data" object into one CheckPhone, exposed by getData and
 * null if absent.
 */
package com.renrafen.travelpal.data.model.response.checkphone;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseCheckPhone extends BaseResponse {
    @SerializedName("data")
    private CheckPhone data;

    public final CheckPhone getData() {
        return data;
    }
}
