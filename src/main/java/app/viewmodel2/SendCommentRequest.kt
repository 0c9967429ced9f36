/*
 * Sends comment fields with the stored token through getSendComment and posts the outcome to
 * favouritesPoint, which sendCommentWithBodyRequest also posts to, so observers see both calls
 * through one field.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import okhttp3.RequestBody
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendCommentRequest(params: HashMap<String, RequestBody>) {
    try {
        // If readString returns null, the string template sends the text null as the token.
        val token = "${preferences.readString(text.getDecryptedString("~~uy"))}"
        val responseData = apiHelper.getSendComment(token, params)
        favouritesPoint.postValue(getResult(responseData))
    } catch (e: Exception) {
        favouritesPoint.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
