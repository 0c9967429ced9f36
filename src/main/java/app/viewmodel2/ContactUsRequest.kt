/*
 * Sends the contact-us params with the saved token; success and failure both reach lazyQuery14, so
 * the caller never sees an exception.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.contactUsRequest(params: HashMap<String, Any>) {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        lazyQuery14.value.postValue(getResult(apiHelper.getContactUs(token, params)))
    } catch (e: Exception) {
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        // The error code -1 is fixed here and does not come from the server response.
        lazyQuery14.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
