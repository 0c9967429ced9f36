/*
 * Describes a profile that Gson reads from the id, first_name, last_name and email keys, all
 * declared non-null.
 */
package com.renrafen.travelpal.data.model.local

import com.google.gson.annotations.SerializedName as b_2

data class ProfileData(
    @b_2("id")
    val id: Int,

    @b_2("first_name")
    val first_name: String,

    @b_2("last_name")
    val last_name: String,

    @b_2("email")
    val email: String,
)
