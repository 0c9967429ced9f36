/*
 * Gson response model mapping the JSON "data" array to a ContactInfo list, returned by getData as
 * null when "data" is absent.
 */
package com.renrafen.travelpal.data.model.local;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class SelectedContactInfo extends BaseResponse {
    @SerializedName("data")
    private List<ContactInfo> data;

    public final List<ContactInfo> getData() {
        return data;
    }
}
