/*
 * Calls getReferralCode with params and posts either getResult's value or an error ResourceState
 * to queryReferralCode.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.referralCodeRequest(params: HashMap<String, Any>) {
    try {
        // Unlike most calls in this package, this one sends params alone and reads no token from
        // preferences.
        val responseData = apiHelper.getReferralCode(params)
        queryReferralCode.postValue(getResult(responseData))
    } catch (e: Exception) {
        queryReferralCode.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
