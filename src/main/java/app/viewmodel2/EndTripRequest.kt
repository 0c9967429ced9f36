/*
 * Ends a trip by sending params with the saved token, posting the wrapped response or a -1 error
 * to lazyQuery18.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.endTripRequest(params: HashMap<String, Any>) {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        // Any exception from the preference read, the API call or getResult lands in the catch
        // below.
        lazyQuery18.value.postValue(getResult(apiHelper.getEndTrip(token, params)))
    } catch (e: Exception) {
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        lazyQuery18.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
