/*
 * Sends a five-entry request to savedState.endTrip on the IO dispatcher and reports progress
 * through endDate. The map holds the trip id, extraField, fareField and two constant entries, all
 * under keys decoded at runtime. Only the loading and error states are set here.
 */
package app.edittrip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.decoder.text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditTripViewModel.loadMultiField() {
    try {
        // This is set with value rather than postValue, so the call must start on the main thread.
        endDate.value = ResourceState.loading()

        val requestParams = HashMap<String, Any>().apply {
            // A null tripId, extraField or fareField throws before any request is made and ends as
            // an error state.
            put(text.getDecryptedString("xstx"), tripId.value!!)
            put(text.getDecryptedString("~~t~"), text.getDecryptedString("}{v|y"))
            put(text.getDecryptedString("zrw|"), 1)
            put(text.getDecryptedString("~\u007fqt"), extraField.value!!)
            put(text.getDecryptedString("~\u007fv}"), fareField.get()!!)
        }

        withContext(Dispatchers.IO) {
          savedState.endTrip(requestParams)
        }

    } catch (e: Exception) {
        val errorMessage = e.message ?: context.getString(R.string.api_something_wrong)
        endDate.postValue(ResourceState.error(CustomException(-2, errorMessage)))
    }
}
