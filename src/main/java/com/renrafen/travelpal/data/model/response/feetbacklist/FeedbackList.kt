/*
 * Holds one feedback entry read by Gson. b_2 is an alias for SerializedName, so each property is
 * filled from the quoted JSON key, not from its own name.
 */
package com.renrafen.travelpal.data.model.response.feetbacklist

import com.google.gson.annotations.SerializedName as b_2

import qk.fg.if_.tnnv772vd36saet2o8knb39ltr

data class FeedbackList(
	@b_2("id")
	val id: Int,
	@b_2("name")
	val name: String,
	@b_2("description")
	val description: String,
	@b_2("show_for_user_creation")
	val showforusercreation: Int
) {
    /**
     * Replaces the data-class default. Each field appears in declaration order after a string from
     * nuij3oqigi5vvc3voa5pr9mqo1, and ')' closes the text.
     */
    override fun toString(): String {
        return StringBuilder(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(id)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(name)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(description)
            .append(tnnv772vd36saet2o8knb39ltr.nuij3oqigi5vvc3voa5pr9mqo1("")).append(showforusercreation)
            .append(')').toString()
    }
}
