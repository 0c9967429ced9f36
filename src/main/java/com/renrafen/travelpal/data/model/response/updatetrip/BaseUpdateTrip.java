/*
 * Gson response model that reaches the updated trip through two levels: the top-level "data"
 * object, then its "trip_location" object read as UpdateTrip.
 */
package com.renrafen.travelpal.data.model.response.updatetrip;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseUpdateTrip extends BaseResponse {
    @SerializedName("data")
    private Data data;
    public final Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("trip_location")
        private UpdateTrip updateTrip;

        public final UpdateTrip getUpdateTrip() {
            return updateTrip;
        }
    }
}
