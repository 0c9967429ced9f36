/*
 * Has the same JSON shape as MediaInfo, and Gson reads it from the media_url and media_type keys.
 */
package com.renrafen.travelpal.data.model.response.triphistory

import com.google.gson.annotations.SerializedName as b_2

data class Media (

    @b_2("media_url")
    val media_url:String,
    @b_2("media_type")
    val media_type:String
)
