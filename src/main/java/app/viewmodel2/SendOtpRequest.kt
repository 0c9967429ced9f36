package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendOtpRequest(params: HashMap<String, String>) {
    try {
        // Sent without a token, unlike the requests that read one from preferences.
        val responseData = apiHelper.getSendOtp(params)
        // The result goes to preferenceLimiter, and failures are posted there too as code -1.
        preferenceLimiter.h(getResult(responseData))
    } catch (e: Exception) {
        preferenceLimiter.h(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                t9.u_2.o(text.getDecryptedString("~zsz"), it)
            })))
    }
}
