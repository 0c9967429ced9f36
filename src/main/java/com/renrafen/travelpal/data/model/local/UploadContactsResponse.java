/*
 * Gson response model whose JSON "data" value is kept as a single String, null when that key is
 * missing.
 */
package com.renrafen.travelpal.data.model.local;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class UploadContactsResponse extends BaseResponse {
    @SerializedName("data")
    private String data;

    public final String getData() {
        return data;
    }
}
