/*
 * Gson fills media_url and media_type from the JSON keys of the same names, both as strings.
 */
package com.renrafen.travelpal.data.model.response.tripdetailsinfo

import com.google.gson.annotations.SerializedName as b_2

data class MediaInfo (
    @b_2("media_url")
    val media_url:String,
    @b_2("media_type")
    val media_type:String
    )
