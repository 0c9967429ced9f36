package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import security.strings.decoder.text

internal suspend fun TravelDataSource.referralCodeRequest(params: HashMap<String, String>) {
    try {
        // No token is read here, and the call goes out without the stored preference.
        val responseData = apiHelper.getReferralCode(params)
        queryReferralCode.h(getResult(responseData))
    } catch (e: Exception) {
        queryReferralCode.h(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                // Logs the fallback only when the exception had no message.
                t9.u_2.o(text.getDecryptedString("~zsz"), it)
            })))
    }
}
