/*
 * Carries one trip's vehicle and driver details; Gson reads each property from the JSON key in its
 * b_2 annotation, so vehicle_model must arrive as a number.
 */
package com.renrafen.travelpal.data.model.response.triphistory

import com.google.gson.annotations.SerializedName as b_2

data class Tripdetails(
    @b_2("id")
    val id: Int,
    @b_2("registeration_number")
    val registeration_number: String,
    @b_2("vehicle_name")
    val vehicle_name: String,
    @b_2("vehicle_model")
    val vehicle_model: Int,
    @b_2("driver_name")
    val driver_name: String,
    @b_2("driver_license")
    val driver_license: String,
    @b_2("driver_address")
    val driver_address: String
)
