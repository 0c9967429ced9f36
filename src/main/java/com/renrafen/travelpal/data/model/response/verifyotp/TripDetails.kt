/*
 * Holds one trip record parsed from JSON by Gson, with driver, conductor, vehicle, route and
 * licence details, plus a nested list of DriverList entries under the "driver_list" key. Each key
 * comes from a SerializedName annotation, imported here as b_2.
 */
package com.renrafen.travelpal.data.model.response.verifyotp

import com.google.gson.annotations.SerializedName as b_2

data class TripDetails(
    @field:b_2("id")
    val id: Int,
    @field:b_2("registeration_number")
    val registeration_number: String,
    @field:b_2("licenceType")
    val licenceType: String,
    @field:b_2("issueDate")
    val issueDate: String,
    @field:b_2("expiryDate")
    val expiryDate: String,
    @field:b_2("tempLicenceFlag")
    val tempLicenceFlag: String,
    @field:b_2("licenceStatus")
    val licenceStatus: String,
    @field:b_2("deliverDate")
    val deliverDate: String,
    @field:b_2("firstName")
    val firstName: String,
    @field:b_2("lastName")
    val lastName: String,
    @field:b_2("mobilePhone")
    val mobilePhone: String,
    @field:b_2("email")
    val email: String,
    @field:b_2("routeDescription")
    val routeDescription: String,
    @field:b_2("bodyTypeCode")
    val bodyTypeCode: String,
    @field:b_2("vehicleMakeCode")
    val vehicleMakeCode: String,
    @field:b_2("modelDescription")
    val modelDescription: String,
    @field:b_2("modelYear")
    val modelYear: Int,
    @field:b_2("driverBadgeNo")
    val driverBadgeNo: String,
    @field:b_2("driverPhotoImage")
    val driverPhotoImage: String,
    @field:b_2("conductorBadgeNo")
    val conductorBadgeNo: String,
    @field:b_2("conductorPhotoImage")
    val conductorPhotoImage: String,
    @field:b_2("driver_list")
    val driver_list: List<DriverList>
)
