package com.renrafen.travelpal.data.model.response.createtrip;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseCreateTrip extends BaseResponse {
    @b_2("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
        @b_2("trip_location")
        private CreateTrip createTrip;

        public final CreateTrip getCreateTrip() {
            return createTrip;
        }
    }
}
