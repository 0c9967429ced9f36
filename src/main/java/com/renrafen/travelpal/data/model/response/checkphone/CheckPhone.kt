/*
 * Holds the integer "exists" field that Gson reads from a JSON response, printed through decoded
 * label text.
 */
package com.renrafen.travelpal.data.model.response.checkphone

import com.google.gson.annotations.SerializedName as FieldName
import strings.encoded.runtime.text

data class CheckPhone(
    @FieldName("exists")
    val exists: Int
) {
    override fun toString(): String = """${text.decode("")}$exists)"""
}
