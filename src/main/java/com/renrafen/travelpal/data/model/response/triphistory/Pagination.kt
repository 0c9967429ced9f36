/*
 * Holds paging metadata for a trip-history list; Gson fills each property from the JSON key named
 * in its b_2 annotation, which is an alias of SerializedName.
 */
package com.renrafen.travelpal.data.model.response.triphistory

import com.google.gson.annotations.SerializedName as b_2

data class Pagination(
    @b_2("total")
    val total: Int,
    @b_2("per_page")
    val per_page: Int,
    @b_2("current_page")
    val current_page: Int,
    @b_2("last_page")
    val last_page: Int,
    @b_2("from")
    val from: Int,
    @b_2("to")
    val to: Int,
    @b_2("next_page_url")
    val next_page_url: String,
    @b_2("path")
    val path: String,
    @b_2("prev_page_url")
    val prev_page_url: String
)
