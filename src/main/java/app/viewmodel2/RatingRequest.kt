/*
 * Sends params with a stored token through getRating and publishes the outcome to queryRating,
 * either the value getResult builds from the response or an error ResourceState.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.ratingRequest(params: HashMap<String, Any>) {
    try {
        val token = "${preferences.readString(text.getDecryptedString("~~uy"))}"
        val responseData = apiHelper.getRating(token, params)
        queryRating.postValue(getResult(responseData))
    } catch (e: Exception) {
        queryRating.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                // This check runs only when e.message is null, because also binds to the getString
                // fallback alone, not to the whole elvis expression.
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
