/*
 * Gson maps the feedback_type_id, description and feedback_type_name JSON keys onto these fields,
 * and a missing key can leave them null.
 */
package com.renrafen.travelpal.data.model.response.tripdetailsinfo

import com.google.gson.annotations.SerializedName as b_2

data class FeedbackInfo (
    @b_2("feedback_type_id")
    val feedback_type_id:Int,
    @b_2("description")
    val description : String,
    @b_2("feedback_type_name")
    val feedback_type_name: String
        )
