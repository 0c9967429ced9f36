/*
 * Fetches the comment list with the saved token and posts the outcome to lazyQuery20; any
 * exception becomes an error state instead of propagating.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.commentListRequest() {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        lazyQuery20.value.postValue(getResult(apiHelper.getCommentList(token)))
    } catch (e: Exception) {
        // Falls back to the localized generic message when the exception carries none.
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        lazyQuery20.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
