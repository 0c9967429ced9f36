package com.renrafen.travelpal.data.model.response.checkphone;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseCheckPhone extends BaseResponse {
    @b_2("data")
    private CheckPhone data;

    public final CheckPhone getData() {
        return data;
    }
}
