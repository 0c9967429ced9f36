/*
 * Gson response model whose "data" object maps to the nested Data class, which declares no fields.
 */
package com.renrafen.travelpal.data.model.response.contactus;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseContactUs extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
    }
}
