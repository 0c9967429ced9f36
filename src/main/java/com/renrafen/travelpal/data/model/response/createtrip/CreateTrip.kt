/*
 * Holds a trip record that Gson reads from a JSON response: its ids, start and end coordinates
 * with place names, and the trip type and creation time as plain text.
 */
package com.renrafen.travelpal.data.model.response.createtrip

import com.google.gson.annotations.SerializedName as FieldName
import strings.encoded.runtime.text

data class CreateTrip(
    @FieldName("trip_id")
    val trip_id: Int,
    @FieldName("from_latitude")
    val from_latitude: Double,
    @FieldName("from_longitude")
    val from_longitude: Double,
    @FieldName("to_latitude")
    val to_latitude: Double,
    @FieldName("to_longitude")
    val to_longitude: Double,
    @FieldName("start_location")
    val start_location: String,
    @FieldName("end_location")
    val end_location: String,
    @FieldName("trip_type")
    val trip_type: String,
    @FieldName("created_at")
    val created_at: String,
    @FieldName("user_id")
    val user_id: Int,
    @FieldName("trip_location_id")
    val trip_location_id: Int
) {
    /**
     * Builds the string by putting label text, decoded on each call, before each field value in
     * declaration order, then closing with a parenthesis.
     */
    override fun toString(): String = """${text.decode("")}$trip_id${text.decode("")}$from_latitude${text.decode("")}$from_longitude${text.decode("")}$to_latitude${text.decode("")}$to_longitude${text.decode("")}$start_location${text.decode("")}$end_location${text.decode("")}$trip_type${text.decode("")}$created_at${text.decode("")}$user_id${text.decode("")}$trip_location_id)"""
}
