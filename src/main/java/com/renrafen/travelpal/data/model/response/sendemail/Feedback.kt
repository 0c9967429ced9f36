/*
 * Maps one JSON feedback entry, with its type id, type name and description, for Gson.
 */
package com.renrafen.travelpal.data.model.response.sendemail

import com.google.gson.annotations.SerializedName

data class Feedback(
    @SerializedName("feedback_type_id")
    val feedback_type_id: Int,
    @SerializedName("description")
    val description: String,
    @SerializedName("feedback_type_name")
    val feedback_type_name: String
)
