package com.renrafen.travelpal.data.model.response.checkphone

import serialization.FieldName
import strings.encoded.runtime.text

data class CheckPhone(
    @FieldName("exists")
    val exists: Int
) {
    override fun toString(): String = """${text.decode("")}$exists)"""
}
