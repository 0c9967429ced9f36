/*
 * Gson fills one media item's URL and type from snake_case JSON keys.
 */
package com.renrafen.travelpal.data.model.response.verifyotp

import com.google.gson.annotations.SerializedName as JsonKey

data class Media(
    @field:JsonKey("media_url")
    val media_url: String,
    @field:JsonKey("media_type")
    val media_type: String
)
