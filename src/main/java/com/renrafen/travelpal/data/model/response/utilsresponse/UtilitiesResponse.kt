/*
 * Gson-mapped reply carrying an optional error text and an optional list of id/name pairs; both
 * stay null when the JSON lacks their keys.
 */
package com.renrafen.travelpal.data.model.response.utilsresponse

import com.renrafen.travelpal.data.model.BaseResponse

import com.google.gson.annotations.SerializedName

import protection.strings.runtime.StringDecoder

class UtilitiesResponse : BaseResponse() {
    @SerializedName("error")
    var error: String? = null
        /**
         * The private setter limits writes to this class or to reflective deserialization; callers
         * can only read.
         */
        private set

    @SerializedName("data")
    var data: List<Data>? = null
        private set

    data class Data(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val name: String
    ) {
        override fun toString(): String {
            // Two decoded fragments precede id and name, and a literal ')' closes the text.
            return StringDecoder.decode("~\u007fvy") + id + StringDecoder.decode("~\u007fr}") + name + ')'
        }
    }
}
