package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import qa.x_2
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendCommentWithBodyRequest(
    params: HashMap<String, String>,
    body: x_2
) {
    try {
        val token = "${preferences[text.getDecryptedString("~~uy")]}"
        val responseData = apiHelper.getSendComment(token, params, body)
        // This variant posts to favouritesPoint, the same holder as sendCommentRequest, so
        // observers cannot tell the two apart.
        favouritesPoint.h(getResult(responseData))
    } catch (e: Exception) {
        // A caught failure is posted as error code -1 and is not rethrown to the caller.
        favouritesPoint.h(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                t9.u_2.o(text.getDecryptedString("~zsz"), it)
            })))
    }
}
