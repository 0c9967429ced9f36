/*
 * Sends a phone-number change with the stored token and params, then posts either the wrapped
 * response or an error state to the same LiveData.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.changePhoneNumberRequest(params: HashMap<String, Any>) {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        lazyQuery15.value.postValue(getResult(apiHelper.getChangePhoneNumber(token, params)))
    } catch (e: Exception) {
        // If the exception has no message, the generic string resource is used instead, and the
        // error code is always -1.
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        lazyQuery15.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
