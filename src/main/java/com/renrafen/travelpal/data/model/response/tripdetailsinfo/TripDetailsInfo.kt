/*
 * Holds one trip-details response as parsed by Gson: vehicle registration and licence data, owner
 * contact details, route, vehicle make and model, the assigned driver and conductor, and a list of
 * DriverList entries. SerializedName is imported under the alias JsonField, so each property is
 * bound to the JSON key named in its annotation.
 */
package com.renrafen.travelpal.data.model.response.tripdetailsinfo

import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Property names match their JSON keys except color, which is read from vehicle_color. Only color,
 * vehicleMakeCode, modelDescription and modelYear are declared nullable. This class has no
 * no-argument constructor, so Gson does not run the Kotlin defaults, and a missing key leaves its
 * field null whatever its declared type.
 */
data class TripDetailsInfo(
    @JsonField("id") val id: Int,
    @JsonField("registeration_number") val registeration_number: String,
    @JsonField("licenceType") val licenceType: String,
    @JsonField("vehicle_color") val color: String?,
    @JsonField("issueDate") val issueDate: String,
    @JsonField("expiryDate") val expiryDate: String,
    @JsonField("tempLicenceFlag") val tempLicenceFlag: String,
    @JsonField("licenceStatus") val licenceStatus: String,
    @JsonField("deliverDate") val deliverDate: String,
    @JsonField("firstName") val firstName: String,
    @JsonField("vehicle_creation_type") val vehicle_creation_type:Int,
    @JsonField("lastName") val lastName: String,
    @JsonField("mobilePhone") val mobilePhone: String,
    @JsonField("email") val email: String,
    @JsonField("routeDescription") val routeDescription: String,
    @JsonField("bodyTypeCode") val bodyTypeCode: String,
    @JsonField("vehicleMakeCode") val vehicleMakeCode: String? = null,
    @JsonField("modelDescription") val modelDescription: String? = null,
    @JsonField("modelYear") val modelYear: Int? = null,
    @JsonField("driverBadgeNo") val driverBadgeNo: String,
    @JsonField("driverPhotoImage") val driverPhotoImage: String,
    @JsonField("driverFirstName") val driverFirstName: String,
    @JsonField("driverLastName") val driverLastName: String,
    @JsonField("conductorBadgeNo") val conductorBadgeNo: String,
    @JsonField("conductorPhotoImage") val conductorPhotoImage: String,
    @JsonField("driver_list") val driver_list: List<DriverList>
)
