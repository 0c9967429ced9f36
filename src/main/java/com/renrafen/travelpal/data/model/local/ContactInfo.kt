/*
 * Holds a serializable contact that Gson reads from the name, mobile_number and image_url keys;
 * isSelected has no annotation, so its own name is its key.
 */
package com.renrafen.travelpal.data.model.local

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable
import text.TextDecoder

/**
 * imageURL and isSelected are var, so they can change after construction.
 */
data class ContactInfo(
    @b_2("name")
    val name: String? =TextDecoder.getDecryptedString("x~"),
    @b_2("mobile_number")
    val mobileNumber: String? =TextDecoder.getDecryptedString("x~"),
    @b_2("image_url")
    var imageURL: String? =TextDecoder.getDecryptedString("x~"),
    var isSelected: Boolean? = false
): Serializable
