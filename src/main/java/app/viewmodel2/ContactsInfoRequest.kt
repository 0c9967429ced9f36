/*
 * Loads contacts info without params, posting getResult's wrapper or an error state to
 * lazyContactsInfo.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.cipher.text

suspend fun TravelDataSource.contactsInfoRequest() {
    try {
        val token = preferences.readString(text.getDecryptedString("~~uy")).toString()
        // postValue lets this run off the main thread; LiveData delivers the value to observers
        // later on the main thread.
        lazyContactsInfo.value.postValue(getResult(apiHelper.getContactsInfo(token)))
    } catch (e: Exception) {
        val validationMessage = e.message ?: context.getString(R.string.api_something_wrong)
        lazyContactsInfo.value.postValue(ResourceState.error(CustomException(-1, validationMessage)))
    }
}
