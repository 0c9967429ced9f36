/*
 * Models the server's reply to a sent comment, adding a nullable Gson-mapped comment record to the
 * shared BaseResponse fields.
 */
package com.renrafen.travelpal.data.model.response.sendcomment

import com.renrafen.travelpal.data.model.BaseResponse
import com.google.gson.annotations.SerializedName as b_2

class BaseSendComment: BaseResponse() {

    /**
     * Stays null when the reply carries no "data" object, so callers must null-check getData().
     */
    @b_2("data")
    private var data: Data? = null

    fun getData(): Data? {
        return data
    }


    /**
     * Holds the stored comment's fields, each mapped from the JSON key of the same name.
     */
    data class Data(
        @b_2("comments")
        val comments: String,
        @b_2("comments_type_id")
        val comments_type_id: String,
        @b_2("user_id")
        val user_id: Int,

        @b_2("image")
        val image: String,

        @b_2("updated_at")
        val updated_at: String,
        @b_2("created_at")
        val created_at: String,
        @b_2("id")
        val id: Int
    )
}
