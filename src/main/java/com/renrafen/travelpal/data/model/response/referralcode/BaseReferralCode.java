/*
 * Gson response model reading JSON "data" into a ReferralCode, a class with no fields, returned by
 * getData.
 */
package com.renrafen.travelpal.data.model.response.referralcode;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseReferralCode extends BaseResponse {
    @SerializedName("data")
    private ReferralCode data;

    public final ReferralCode getData() {
        return data;
    }
}
