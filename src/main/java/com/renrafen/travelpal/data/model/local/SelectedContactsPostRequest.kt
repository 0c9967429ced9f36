/*
 * Wraps contacts under the JSON key contacts; uploadSelectedContacts leaves it null for null
 * input.
 */
package com.renrafen.travelpal.data.model.local

import com.google.gson.annotations.SerializedName as b_2

data class SelectedContactsPostRequest(
    @b_2("contacts")
    val contactList: List<ContactInfo>? = null,
)
