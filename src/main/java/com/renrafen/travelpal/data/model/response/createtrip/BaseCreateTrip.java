/*
 * Gson response model with two levels: JSON "data" maps to the nested Data, whose "trip_location"
 * key holds the CreateTrip returned by getCreateTrip.
 */
package com.renrafen.travelpal.data.model.response.createtrip;

import com.renrafen.travelpal.data.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

public final class BaseCreateTrip extends BaseResponse {
    @SerializedName("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
        @SerializedName("trip_location")
        private CreateTrip createTrip;

        public final CreateTrip getCreateTrip() {
            return createTrip;
        }
    }
}
