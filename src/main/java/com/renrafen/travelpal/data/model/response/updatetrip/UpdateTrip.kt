/*
 * Holds one trip record read from JSON by Gson, with one property for each JSON key.
 */
package com.renrafen.travelpal.data.model.response.updatetrip

import com.google.gson.annotations.SerializedName as JsonField

data class UpdateTrip(
    @field:JsonField("user_id")
    val user_id: Int,
    @field:JsonField("trip_id")
    val trip_id: Int,
    @field:JsonField("from_latitude")
    val from_latitude: Double,
    @field:JsonField("from_longitude")
    val from_longitude: Double,
    @field:JsonField("to_latitude")
    val to_latitude: Double,
    @field:JsonField("to_longitude")
    val to_longitude: Double,
    @field:JsonField("start_location")
    val start_location: String,
    @field:JsonField("end_location")
    val end_location: String,
    @field:JsonField("start_time")
    val start_time: String,
    @field:JsonField("end_time")
    val end_time: String,
    @field:JsonField("distance")
    val distance: String,
    @field:JsonField("travel_time")
    val travel_time: String,
    @field:JsonField("fair_price")
    val fair_price: Int,
    @field:JsonField("trip_type")
    val trip_type: String,
    @field:JsonField("level")
    val level: Int,
    @field:JsonField("trip_action_status")
    val trip_action_status: Int,
    @field:JsonField("approval_status")
    val approval_status: Int,
    @field:JsonField("status_updated_by")
    val status_updated_by: Int,
    @field:JsonField("action_updated_by")
    val action_updated_by: Int,
    @field:JsonField("status_notes")
    val status_notes: String,
    @field:JsonField("created_at")
    val created_at: String,
    @field:JsonField("trip_location_id")
    val trip_location_id: Int
)
