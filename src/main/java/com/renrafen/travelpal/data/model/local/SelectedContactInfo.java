package com.renrafen.travelpal.data.model.local;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

import java.util.List;

public final class SelectedContactInfo extends BaseResponse {
    @b_2("data")
    private List<ContactInfo> data;

    public final List<ContactInfo> getData() {
        return data;
    }
}
