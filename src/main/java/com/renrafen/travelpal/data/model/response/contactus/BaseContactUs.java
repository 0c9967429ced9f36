package com.renrafen.travelpal.data.model.response.contactus;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseContactUs extends BaseResponse {
    @b_2("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
    }
}
