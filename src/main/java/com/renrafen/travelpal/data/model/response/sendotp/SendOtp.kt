/*
 * Holds the otp string that Gson reads from the otp JSON key.
 */
package com.renrafen.travelpal.data.model.response.sendotp

import com.google.gson.annotations.SerializedName as b_2

data class SendOtp (

    @b_2("otp")
    val otp:String
    )
