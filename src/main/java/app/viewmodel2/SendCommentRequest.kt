package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendCommentRequest(params: HashMap<String, String>) {
    try {
        // An absent token is sent as the text "null" rather than skipping the call.
        val token = "${preferences[text.getDecryptedString("~~uy")]}"
        val responseData = apiHelper.getSendComment(token, params)
        favouritesPoint.h(getResult(responseData))
    } catch (e: Exception) {
        favouritesPoint.h(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                // Logged only when the exception message is null.
                t9.u_2.o(text.getDecryptedString("~zsz"), it)
            })))
    }
}
