package com.renrafen.travelpal.data.model.response.rating;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

public final class BaseRating extends BaseResponse {
    @b_2("data")
    private Data data;

    public final Data getData() {
        return data;
    }

    public static final class Data {
        @b_2("redeem")
        private Rating rating;

        public final Rating getRating() {
            return rating;
        }
    }
}
