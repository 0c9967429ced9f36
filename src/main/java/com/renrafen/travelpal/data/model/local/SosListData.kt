/*
 * Describes an SOS list entry that Gson reads: id and first_name are non-null, while plateNumber,
 * link and mobileNumber are nullable and keyed in camelCase.
 */
package com.renrafen.travelpal.data.model.local

import com.google.gson.annotations.SerializedName as b_2

data class SosListData(
    @b_2("id")
    val id: Int,

    @b_2("first_name")
    val first_name: String,

    @b_2("plateNumber")
    val plateNumber: String?,

    @b_2("link")
    val link: String?,

    @b_2("mobileNumber")
    val mobileNumber: String?,
)
