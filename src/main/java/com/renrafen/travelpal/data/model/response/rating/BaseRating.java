/*
 * Gson response model with two levels: JSON "data" maps to the nested Data, and its "redeem" key
 * fills the Rating that getRating returns.
 */
package com.renrafen.travelpal.data.model.response.rating;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseRating extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("redeem")
        private Rating rating;

        public final Rating getRating() {
            return rating;
        }
    }
}
