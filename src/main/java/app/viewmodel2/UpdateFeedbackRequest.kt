/*
 * Sends feedback updates with the stored token and params; lazyQuery12 receives either getResult's
 * output or an error.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.updateFeedbackRequest(params: HashMap<String, Any>) {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        lazyQuery12.value.postValue(getResult(apiHelper.getUpdateFeedback(token, params)))
    } catch (e: Exception) {
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        // Posting the error instead of rethrowing lets the suspend call return normally and lets
        // observers show the failure.
        lazyQuery12.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
