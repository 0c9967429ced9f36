/*
 * One reward in the rewards response list, read by Gson through the SerializedName alias b_2. Its
 * points, reward value and currency type are all non-null Int properties.
 */
package com.renrafen.travelpal.data.model.response.rewards

import com.google.gson.annotations.SerializedName as b_2

import qk.fg.if_.tnnv772vd36saet2o8knb39ltr

data class RewardList(
    @b_2("id")
    val id: Int,
    @b_2("points")
    val points: Int,
    @b_2("reward_value")
    val reward_value: Int,
    @b_2("currency_type")
    val currency_type: Int
) {
    /**
     * Lists id, points, reward_value and currency_type in that order. Each follows a string from
     * nuij3oqigi5vvc3voa5pr9mqo1, and ')' closes the text.
     */
    override fun toString(): String {
        return StringBuilder(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(id)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(points)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(reward_value)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(currency_type)
            .append(')').toString()
    }
}
