package com.renrafen.travelpal.data.model.response.changephone;

import com.renrafen.travelpal.data.model.BaseResponse;
import com.renrafen.travelpal.data.model.response.changeprofile.ChangeProfile;

import i9.b_2;

public final class BaseChangePhoneNumber extends BaseResponse {
    @b_2("data")
    private ChangeProfile changePhoneNumber;

    public final ChangeProfile getChangePhoneNumber() {
        return changePhoneNumber;
    }
}
