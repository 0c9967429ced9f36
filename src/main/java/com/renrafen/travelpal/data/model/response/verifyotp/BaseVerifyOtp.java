/*
 * Gson response model for OTP verification: "data" holds a Data whose "user" object becomes
 * UserDetails, and unlike its sibling models the payload can be replaced through setData.
 */
package com.renrafen.travelpal.data.model.response.verifyotp;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseVerifyOtp extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public final void setData(Data data) {
        this.data = data;
    }

    public static final class Data{
        @SerializedName("user")
        private UserDetails userDetails;

        public final UserDetails getUserDetails() {
            return userDetails;
        }
    }

}
