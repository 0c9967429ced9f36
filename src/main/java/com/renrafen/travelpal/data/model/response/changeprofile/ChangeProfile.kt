/*
 * Holds the user record Gson builds from JSON, with each field bound to its b_2 key name.
 */
package com.renrafen.travelpal.data.model.response.changeprofile

import com.google.gson.annotations.SerializedName as b_2

data class ChangeProfile(
    @b_2("id")
    val id: Int,
    @b_2("first_name")
    val first_name: String,
    @b_2("last_name")
    val last_name: String,
    @b_2("mobile_number")
    val mobile_number: String,
    @b_2("dialing_code")
    val dialing_code: String,
    @b_2("email")
    val email: String,
    @b_2("referral_code")
    val referral_code: String
)
