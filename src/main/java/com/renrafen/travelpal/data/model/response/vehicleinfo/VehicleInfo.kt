/*
 * Gson-mapped vehicle record that pairs registration, name and model with driver details, and
 * prints every field through toString.
 */
package com.renrafen.travelpal.data.model.response.vehicleinfo

import com.google.gson.annotations.SerializedName

import protection.strings.runtime.StringDecoder

/**
 * Parameters are non-nullable with no defaults; Kotlin's null checks run only when this
 * constructor is called, so a deserializer that bypasses it can leave fields null.
 */
data class VehicleInfo(
    @SerializedName("id") val id: Int,
    @SerializedName("registeration_number") val registeration_number: String,
    @SerializedName("vehicle_name") val vehicle_name: String,
    @SerializedName("vehicle_model") val vehicle_model: Int,
    @SerializedName("driver_name") val driver_name: String,
    @SerializedName("driver_license") val driver_license: String,
    @SerializedName("driver_address") val driver_address: String
){
    override fun toString(): String {
        // Seven decoded fragments each precede one field in declaration order, and the Int
        // vehicle_model is appended as its decimal digits.
        return StringDecoder.decode("~~wt") + id +
                StringDecoder.decode("~\u007fz|") + registeration_number +
                StringDecoder.decode("~~qu") + vehicle_name +
                StringDecoder.decode("~~v|") + vehicle_model +
                StringDecoder.decode("~~v}") + driver_name +
                StringDecoder.decode("~~v~") + driver_license +
                StringDecoder.decode("~~v\u007f") + driver_address + ')'
    }
}
