/*
 * Calls getSendOtp with params alone and reads no token, then posts getResult's value, or an error
 * ResourceState, to preferenceLimiter.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendOtpRequest(params: HashMap<String, Any>) {
    try {
        val responseData = apiHelper.getSendOtp(params)
        // This call has no token step, so it does not depend on any value stored in preferences.
        preferenceLimiter.postValue(getResult(responseData))
    } catch (e: Exception) {
        preferenceLimiter.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
