package com.renrafen.travelpal.data.model.response.feetbacklist;

import com.renrafen.travelpal.data.model.BaseResponse;

import i9.b_2;

import java.util.List;

public final class BaseFeedbackList extends BaseResponse {
    @b_2("data")
    private List<FeedbackList> data;

    public final List<FeedbackList> getData() {
        return data;
    }
}
