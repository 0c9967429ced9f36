/*
 * Describes the JSON body of a vehicle-information response for Gson to fill: the fields inherited
 * from BaseResponse, plus a licence message, a show_message integer, a creation-type integer and a
 * nested Data record with registration, licence, owner, driver, conductor and trip details.
 */
package com.renrafen.travelpal.data.model.response.vehicleinfo

import com.renrafen.travelpal.data.model.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Every top-level property starts as null and is assigned by Gson through reflection, so a key
 * missing from the JSON simply stays null.
 */
class BaseVehicleInfo : BaseResponse() {

    @b_2("licence_message")
    val licence_message : String? = null
    @b_2("show_message")
    val show_message : Int? = null
    @b_2("data")
    val data : Data? = null


    /**
     * The JSON key vehicle_creation_type is read into vehiclecreationtype, so callers must use the
     * Kotlin name rather than the key.
     */
    @b_2("vehicle_creation_type")
    val vehiclecreationtype : Int? = null



    /**
     * Each annotation names the exact JSON key for its parameter; registeration_number keeps the
     * key's spelling, and vehicle_color is read into color, the only nullable property in this
     * record.
     */
    data class Data(
        @b_2("registeration_number")
        val registeration_number : String,
        @b_2("licenceType")
        val licenceType : String,
        @b_2("issueDate")
        val issueDate : String,
        @b_2("vehicle_color")
        val color : String?,
        @b_2("expiryDate")
        val expiryDate : String,
        @b_2("tempLicenceFlag")
        val tempLicenceFlag : String,
        @b_2("licenceStatus")
        val licenceStatus : String,
        @b_2("deliverDate")
        val deliverDate : String,
        @b_2("firstName")
        val firstName : String,
        @b_2("lastName")
        val lastName : String,
        @b_2("mobilePhone")
        val mobilePhone : String,
        @b_2("email")
        val email : String,
        @b_2("routeDescription")
        val routeDescription : String,
        @b_2("bodyTypeCode")
        val bodyTypeCode : String,
        @b_2("vehicleMakeCode")
        val vehicleMakeCode : String,
        @b_2("modelDescription")
        val modelDescription : String,
        @b_2("modelYear")
        val modelYear : Int,
        @b_2("driverBadgeNo")
        val driverBadgeNo : String,
        @b_2("driverEmail")
        val driverEmail : String,
        @b_2("driverFirstName")
        val driverFirstName : String,
        @b_2("driverLastName")
        val driverLastName : String,
        @b_2("driverPhoneNumber")
        val driverPhoneNumber : String,
        @b_2("ownerPhotoImage")
        val ownerPhotoImage : String,
        @b_2("driverPhotoImage")
        val driverPhotoImage : String,
        @b_2("conductorBadgeNo")
        val conductorBadgeNo : String,
        @b_2("conductorPhotoImage")
        val conductorPhotoImage : String,
        @b_2("trip_id")
        val trip_id : Int,
        @b_2("driver_list")
        val driver_list : List<DriverList>

    )

}
