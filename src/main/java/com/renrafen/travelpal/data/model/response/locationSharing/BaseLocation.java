package com.renrafen.travelpal.data.model.response.locationSharing;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseLocation extends BaseResponse {
    @b_2("data")
    private String data;

    public final String getData() {
        return data;
    }
}
