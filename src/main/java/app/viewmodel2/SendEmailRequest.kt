package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.decoder.text

internal suspend fun TravelDataSource.sendEmailRequest(id: Int) {
    try {
        val token = "${preferences[text.getDecryptedString("~~uy")]}"
        // id is passed as given, so zero or negative values reach the API unchecked.
        val responseData = apiHelper.getSendEmail(token, id)
        querySendEmail.h(getResult(responseData))
    } catch (e: Exception) {
        querySendEmail.h(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                // Only logged when the exception message is null.
                t9.u_2.o(text.getDecryptedString("~zsz"), it)
            })))
    }
}
