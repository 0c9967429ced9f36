/*
 * Holds one page of trip history, which Gson reads from the pagination and my_trips JSON keys.
 */
package com.renrafen.travelpal.data.model.response.triphistory

import com.google.gson.annotations.SerializedName as b_2

data class Data (
    @b_2("pagination")
    val pagination : Pagination,
    @b_2("my_trips")
    val my_trips : List<Mytrips>
)
