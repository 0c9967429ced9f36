/*
 * Submits profile changes with the saved token; lazyQuery16 receives either getResult's wrapped
 * response or an error, so observers read both from one stream.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.changeProfileRequest(params: HashMap<String, Any>) {
    try {
        // The preferences key is decrypted on every call, before the token is read.
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        lazyQuery16.value.postValue(getResult(apiHelper.getChangeProfile(token, params)))
    } catch (e: Exception) {
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        lazyQuery16.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
