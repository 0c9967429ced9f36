/*
 * Gson response model reading the JSON "data" object into a ChangeProfile, the same payload type
 * BaseChangeProfile wraps under the same key.
 */
package com.renrafen.travelpal.data.model.response.changephone;

import com.renrafen.travelpal.data.model.BaseResponse;
import com.renrafen.travelpal.data.model.response.changeprofile.ChangeProfile;

import com.google.gson.annotations.SerializedName;

public final class BaseChangePhoneNumber extends BaseResponse {
    @SerializedName("data")
    private ChangeProfile changePhoneNumber;

    public final ChangeProfile getChangePhoneNumber() {
        return changePhoneNumber;
    }
}
