/*
 * Gson-mapped driver record in which every parameter has a default, so the class can be built with
 * any subset of fields.
 */
package com.renrafen.travelpal.data.model.response.vehicleinfo

import com.google.gson.annotations.SerializedName

import protection.strings.runtime.StringDecoder

data class DriverList(
    @SerializedName("driverId") val driverId:Int? = 0,
    @SerializedName("firstName") val firstName:String? = null,
    @SerializedName("lastName") val lastName:String? = null,
    @SerializedName("driverBadgeNo") val driverBadgeNo:String? = null,
    @SerializedName("driverEmail") val driverEmail:String? = null)
{
    override fun toString(): String {
        // Each of the five decoded fragments precedes one field in declaration order; a null field
        // is appended as the text null.
        return StringDecoder.decode("~~wu") + driverId +
                StringDecoder.decode("~\u007fz{") + firstName +
                StringDecoder.decode("~\u007fzt") + lastName +
                StringDecoder.decode("~\u007f{y") + driverBadgeNo +
                StringDecoder.decode("~~wy") + driverEmail + ')'
    }
}
