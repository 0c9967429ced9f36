/*
 * Holds one user's account, contact, SOS and trip fields as Gson parses them from JSON, with each
 * property bound to its JSON key through the aliased SerializedName annotation.
 */
package com.renrafen.travelpal.data.model.response.verifyotp

import com.google.gson.annotations.SerializedName as b_2

/**
 * The field target puts each annotation on the backing field Gson reads, and Gson fills those
 * fields reflectively, so a key missing from the JSON leaves its field at the JVM default.
 */
data class UserDetails(
        @field:b_2("id") val id: Int,
        @field:b_2("first_name") val first_name: String,
        @field:b_2("last_name") val last_name: String,
        @field:b_2("mobile_number") val mobile_number: String,
        @field:b_2("email") val email: String,
        @field:b_2("dialing_code") val dialing_code: String,
        @field:b_2("referral_code") val referral_code: String,
        @field:b_2("client_token") val client_token: String,
        @field:b_2("type") val type: String,
        @field:b_2("SOS_PRIMARY_NUMBER") val sOS_PRIMARY_NUMBER: String,
        @field:b_2("SOS_SECONDARY_NUMBER") val sOS_SECONDARY_NUMBER: String,
        @field:b_2("SMS_text") val SMS_text: String,
        @field:b_2("is_available_trip") val is_available_trip: Int,
        @field:b_2("registeration_number") val registeration_number: String,
        @field:b_2("trips") val trips: Trips
)
