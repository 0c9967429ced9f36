/*
 * Requests the feedback list with the saved token and posts the result or an error state to
 * lazyQuery9.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.feedbackListRequest() {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        lazyQuery9.value.postValue(getResult(apiHelper.getFeedbackList(token)))
    } catch (e: Exception) {
        // When the exception has no message, the api_something_wrong text is used, so the error
        // state always carries a message.
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        lazyQuery9.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
