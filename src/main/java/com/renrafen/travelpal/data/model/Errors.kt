/*
 * Describes an error payload read by Gson: the JSON keys error, status_code, status and
 * description fill nullable fields, and the error key fills error_msg.
 */
package com.renrafen.travelpal.data.model

import com.google.gson.annotations.SerializedName as b_2

data class Errors(
    @b_2("error")
    val error_msg: String?,

    @b_2("status_code")
    val status_code: Int?,

    @b_2("status")
    val status: String?,

    @b_2("description")
    val description: String?,
)
