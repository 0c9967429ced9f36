/*
 * Gson response model reading JSON "data" into a ChangeProfile, stored in a field and getter both
 * named changePhoneNumber.
 */
package com.renrafen.travelpal.data.model.response.changeprofile;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseChangeProfile extends BaseResponse {
    @SerializedName("data")
    private ChangeProfile changePhoneNumber;

    public final ChangeProfile getChangePhoneNumber() {
        return changePhoneNumber;
    }
}
