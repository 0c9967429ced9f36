/*
 * Gson fills the list from the JSON "data" array, one CommentsList per element; the list stays
 * null if that key is absent.
 */
package com.renrafen.travelpal.data.model.response.commentlist

import com.google.gson.annotations.SerializedName as FieldName
import strings.encoded.runtime.text

class BaseCommentList{
    @FieldName("data")
    var commentsList: List<CommentsList>? = null
        /**
         * Outside code can only read the list; Gson writes the field by reflection.
         */
        private set

    data class CommentsList(
        @FieldName("id")
        val id: Int,
        @FieldName("name")
        val name: String,
        @FieldName("description")
        val description: String
    ) {
        override fun toString(): String = """${text.decode("")}$id${text.decode("")}$name${text.decode("")}$description)"""

    }
}
