/*
 * Sends params with the stored token through getSharingLocation, then posts getResult's value, or
 * an error ResourceState built from the exception, to queryPlaces.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.sharingLocationRequest(params: HashMap<String, Any>) {
    try {
        // The token is read from preferences on every call, so a token changed there is used by
        // the next request.
        val token = "${preferences.readString(text.getDecryptedString("~~uy"))}"
        val responseData = apiHelper.getSharingLocation(token, params)
        queryPlaces.postValue(getResult(responseData))
    } catch (e: Exception) {
        queryPlaces.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
