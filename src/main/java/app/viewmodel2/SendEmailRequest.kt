/*
 * Calls getSendEmail with the stored token and the given id, then posts getResult's value, or an
 * error ResourceState, to querySendEmail.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendEmailRequest(id: Int) {
    try {
        val token = "${preferences.readString(text.getDecryptedString("~~uy"))}"
        val responseData = apiHelper.getSendEmail(token, id)
        querySendEmail.postValue(getResult(responseData))
    } catch (e: Exception) {
        // The error carries code -1, so failures here look the same as failures in the other
        // request functions.
        querySendEmail.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
