package com.renrafen.travelpal.data.model.response.sendotp;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseSendOtp extends BaseResponse {
    @b_2("data")
    private SendOtp data;

    public final SendOtp getData() {
        return data;
    }
}
