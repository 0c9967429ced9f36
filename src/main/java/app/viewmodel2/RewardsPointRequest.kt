/*
 * Calls getRewardsPoint with the stored token and no other parameters, then posts getResult's
 * value, or an error ResourceState, to queryRewardsPoint.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.rewardsPointRequest() {
    try {
        val token = "${preferences.readString(text.getDecryptedString("~~uy"))}"
        val responseData = apiHelper.getRewardsPoint(token)
        queryRewardsPoint.postValue(getResult(responseData))
    } catch (e: Exception) {
        queryRewardsPoint.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
