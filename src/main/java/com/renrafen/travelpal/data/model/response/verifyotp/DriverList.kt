/*
 * Gson fills one driver's names and photo string from the JSON keys on each backing field.
 */
package com.renrafen.travelpal.data.model.response.verifyotp

import com.google.gson.annotations.SerializedName as JsonKey

data class DriverList(
    @field:JsonKey("firstName")
    val firstName: String,
    @field:JsonKey("lastName")
    val lastName: String,
    @field:JsonKey("conductorPhotoImage")
    val conductorPhotoImage: String
)
