/*
 * Holds one trip history entry read from JSON by Gson, with each key named in its b_2
 * (SerializedName) annotation. Times, distance and price stay as raw strings, and trip_details
 * maps to Tripdetails.
 */
package com.renrafen.travelpal.data.model.response.triphistory

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson matches fields by the annotation strings, not by property names. For example, is_completed
 * is filled from the key is_complete, so a property can be renamed safely but changing an
 * annotation string breaks the mapping.
 */
data class Mytrips(
    @b_2("id") val id:Int,
    @b_2("user_id") val user_id:Int,
    @b_2("trip_id") val trip_id:Int,
    @b_2("from_latitude") val from_latitude:Double,
    @b_2("from_longitude") val from_longitude:Double,
    @b_2("to_latitude") val to_latitude:Double,
    @b_2("to_longitude") val to_longitude:Double,
    @b_2("start_location") val start_location:String,
    @b_2("end_location") val end_location:String,
    @b_2("start_time") val start_time:String,
    @b_2("end_time") val end_time:String,
    @b_2("distance") val distance:String,
    @b_2("created_at") val created_at:String,
    @b_2("travel_time") val travel_time:String,
    @b_2("fair_price") val fair_price:String,
    @b_2("first_name") val first_name:String,
    @b_2("last_name") val last_name:String,
    @b_2("share_link") val share_link:String,
    @b_2("is_manual") val is_manual:Int,
    @b_2("mobile_number") val mobile_number:String,
    @b_2("email") val email:String,
    @b_2("trip_details") val trip_details:Tripdetails,
    @b_2("rating") val rating:Int,
    @b_2("is_complete") val is_completed:Int

)
