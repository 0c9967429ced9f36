package com.renrafen.travelpal.data.model.response.referralcode;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseReferralCode extends BaseResponse {
    @b_2("data")
    private ReferralCode data;

    public final ReferralCode getData() {
        return data;
    }
}
