/*
 * Models a JSON response for Gson as a BaseResponse subclass. Its optional data payload holds one
 * trip record: route coordinates, times, distance, price, the user's name and contact details, a
 * nested TripDetails object, Feedback and Media lists, and a rating.
 */
package com.renrafen.travelpal.data.model.response.sendemail

import com.renrafen.travelpal.data.model.BaseResponse
import com.google.gson.annotations.SerializedName

class BaseSendEmail: BaseResponse() {
    /**
     * This stays null when the JSON has no data key or sends null for it. The private setter
     * leaves Gson, which writes the field by reflection, as its only writer, so callers can only
     * read it.
     */
    @SerializedName("data")
    var data : Data? = null
        private set

    /**
     * Gson fills these fields by reflection rather than through this constructor, so a key absent
     * from the JSON leaves a non-null String, List or TripDetails field holding null and a numeric
     * field at zero.
     */
    data class Data(
        @SerializedName("id")
        val id: Int,
        @SerializedName("user_id")
        val user_id: Int,
        @SerializedName("trip_id")
        val trip_id: Int,
        @SerializedName("from_latitude")
        val from_latitude: Double,
        @SerializedName("from_longitude")
        val from_longitude: Double,
        @SerializedName("to_latitude")
        val to_latitude: Double,
        @SerializedName("to_longitude")
        val to_longitude: Double,
        @SerializedName("start_location")
        val start_location: String,
        @SerializedName("end_location")
        val end_location: String,
        @SerializedName("start_time")
        val start_time: String,
        @SerializedName("end_time")
        val end_time: String,
        @SerializedName("distance")
        val distance: String,
        @SerializedName("travel_time")
        val travel_time: String,
        @SerializedName("fair_price")
        val fair_price: String,
        @SerializedName("trip_type")
        val trip_type: String,
        @SerializedName("created_at")
        val created_at: String,
        @SerializedName("first_name")
        val first_name: String,
        @SerializedName("last_name")
        val last_name: String,
        @SerializedName("mobile_number")
        val mobile_number: String,
        @SerializedName("email")
        val email: String,
        @SerializedName("trip_details")
        val trip_details: TripDetails,
        @SerializedName("feedback")
        val feedback: List<Feedback>,
        @SerializedName("media")
        val media: List<Media>,
        @SerializedName("rating")
        val rating: Int
    )
}
