/*
 * Holds one media item's URL and type, as Gson reads them from JSON.
 */
package com.renrafen.travelpal.data.model.response.sendemail

import com.google.gson.annotations.SerializedName as b_2

data class Media(@b_2("media_url") val media_url: String,
               @b_2("media_type") val media_type: String)
