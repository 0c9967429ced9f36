package com.renrafen.travelpal.data.model.response.changeprofile;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseChangeProfile extends BaseResponse {
    @b_2("data")
    private ChangeProfile changePhoneNumber;

    public final ChangeProfile getChangePhoneNumber() {
        return changePhoneNumber;
    }
}
