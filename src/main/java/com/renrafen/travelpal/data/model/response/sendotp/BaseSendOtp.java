/*
 * Gson response model reading JSON "data" into one SendOtp object, returned by getData, or null
 * when absent.
 */
package com.renrafen.travelpal.data.model.response.sendotp;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseSendOtp extends BaseResponse {
    @SerializedName("data")
    private SendOtp data;

    public final SendOtp getData() {
        return data;
    }
}
