/*
 * Has the same JSON shape as FeedbackInfo, with Gson mapping feedback_type_id, description and
 * feedback_type_name by their serialized names.
 */
package com.renrafen.travelpal.data.model.response.triphistory

import com.google.gson.annotations.SerializedName as b_2

data class Feedback (
    @b_2("feedback_type_id")
    val feedback_type_id:Int,
    @b_2("description")
    val description : String,
    @b_2("feedback_type_name")
    val feedback_type_name: String
)
