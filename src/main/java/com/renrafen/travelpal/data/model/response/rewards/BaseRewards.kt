/*
 * Wraps the rewards response: the BaseResponse fields plus a nullable data block that Gson fills
 * from the "data" key.
 */
package com.renrafen.travelpal.data.model.response.rewards

import com.renrafen.travelpal.data.model.BaseResponse

import com.google.gson.annotations.SerializedName as b_2

import qk.fg.if_.tnnv772vd36saet2o8knb39ltr

class BaseRewards : BaseResponse() {
    @b_2("data")
    var data: Data? = null
        /**
         * Callers can only read data. It stays null unless the response supplies that key.
         */
        private set

    /**
     * reward_list comes from the hyphenated key "reward-list". Both fields are nullable.
     */
    data class Data(
        @b_2("my_points")
        val my_points: Int?,
        @b_2("reward-list")
        val reward_list: List<RewardList>?,
    ) {
        override fun toString(): String {
            return StringBuilder(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1(""))
                .append(my_points).append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1(""))
                .append(reward_list).append(')').toString()
        }
    }
}
