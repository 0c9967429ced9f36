package com.renrafen.travelpal.data.model.local;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class UploadContactsResponse extends BaseResponse {
    @b_2("data")
    private String data;

    public final String getData() {
        return data;
    }
}
