/*
 * Holds one trip record as Gson reads it from a JSON response: licence data, a person's name and
 * contact details, the route, the vehicle, and driver and conductor badges and photos. Each
 * property is bound to its JSON key through Gson's SerializedName annotation, imported under the
 * alias b_2. Kotlin names can be renamed freely, but the key strings must match the incoming JSON
 * exactly, including the spelling registeration_number. Dates, flags, statuses and photo images
 * stay plain strings and are not parsed here.
 */
package com.renrafen.travelpal.data.model.response.sendemail

import com.google.gson.annotations.SerializedName as b_2

/**
 * Gson fills all 21 fields by reflection, so a key absent from the JSON leaves its String field
 * null and its Int field 0, despite the non-null types.
 */
data class TripDetails(@b_2("id")
                       val id: Int,
                       @b_2("registeration_number")
                       val registeration_number: String,
                       @b_2("licenceType")
                       val licenceType: Int,
                       @b_2("issueDate")
                       val issueDate: String,
                       @b_2("expiryDate")
                       val expiryDate: String,
                       @b_2("tempLicenceFlag")
                       val tempLicenceFlag: String,
                       @b_2("licenceStatus")
                       val licenceStatus: String,
                       @b_2("deliverDate")
                       val deliverDate: String,
                       @b_2("firstName")
                       val firstName: String,
                       @b_2("lastName")
                       val lastName: String,
                       @b_2("mobilePhone")
                       val mobilePhone: String,
                       @b_2("email")
                       val email: String,
                       @b_2("routeDescription")
                       val routeDescription: String,
                       @b_2("bodyTypeCode")
                       val bodyTypeCode: String,
                       @b_2("vehicleMakeCode")
                       val vehicleMakeCode: String,
                       @b_2("modelDescription")
                       val modelDescription: String,
                       @b_2("modelYear")
                       val modelYear: Int,
                       @b_2("driverBadgeNo")
                       val driverBadgeNo: String,
                       @b_2("driverPhotoImage")
                       val driverPhotoImage: String ,
                       @b_2("conductorBadgeNo")
                       val conductorBadgeNo: String,
                       @b_2("conductorPhotoImage")
                       val conductorPhotoImage: String)
