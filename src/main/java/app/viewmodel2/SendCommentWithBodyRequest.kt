/*
 * Follows the same flow as sendCommentRequest but passes one extra body argument to
 * getSendComment, posting getResult's value, or an error ResourceState, to favouritesPoint.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import okhttp3.RequestBody
import java.util.HashMap
import kotlin.jvm.internal.Intrinsics
import okhttp3.MultipartBody.Part as x_2
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendCommentWithBodyRequest(
    params: HashMap<String, RequestBody>,
    body: x_2
) {
    try {
        val token = "${preferences.readString(text.getDecryptedString("~~uy"))}"
        // Both comment functions call getSendComment, and only this third argument selects a
        // different overload.
        val responseData = apiHelper.getSendComment(token, params, body)
        favouritesPoint.postValue(getResult(responseData))
    } catch (e: Exception) {
        favouritesPoint.postValue(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                Intrinsics.checkNotNullExpressionValue(it, text.getDecryptedString("~zsz"))
            })))
    }
}
