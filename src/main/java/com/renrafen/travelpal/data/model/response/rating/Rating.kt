/*
 * Holds one rating record read by Gson: the user, the score, the trip location, the creator and
 * two timestamps. Through the SerializedName alias b_2, the snake_case property names match the
 * JSON keys one for one.
 */
package com.renrafen.travelpal.data.model.response.rating

import com.google.gson.annotations.SerializedName as b_2

import qk.fg.if_.tnnv772vd36saet2o8knb39ltr

data class Rating(
	@b_2("user_id")
	val user_id: Int,
	@b_2("rating")
	val rating: Int,
	@b_2("trip_location_id")
	val trip_location_id: Int,
	@b_2("created_by")
	val created_by: Int,
	@b_2("updated_at")
	val updated_at: String,
	@b_2("created_at")
	val created_at: String,
	@b_2("id")
	val id: Int
) {
    /**
     * Overrides the data-class toString. All seven fields appear in declaration order, each after
     * a string from nuij3oqigi5vvc3voa5pr9mqo1, and ')' ends the text. updated_at and created_at
     * are appended as the raw strings received.
     */
    override fun toString(): String {
        return StringBuilder(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(user_id)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(rating)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(trip_location_id)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(created_by)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(updated_at)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(created_at)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(id).append(')')
            .toString()
    }
}
