/*
 * Sends the trip id and rating to savedState.rateTrip on the IO dispatcher. startDate shows
 * loading first and gets an error state with code -2 if any step throws.
 */
package app.edittrip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.decoder.text
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditTripViewModel.loadPair() {
    try {
        startDate.value = ResourceState.loading()

        val requestParams = HashMap<String, Any>().apply {
                    // A null tripId or ratingField throws here, so no request is made and
                    // startDate receives the error.
                    put(text.getDecryptedString("xstx"), tripId.value!!)
                    put(text.getDecryptedString("zrw}"), ratingField.get()!!)
                }
        withContext(Dispatchers.IO) {
          savedState.rateTrip(requestParams)
        }

    } catch (e: Exception) {
        val errorMessage = e.message ?: context.getString(R.string.api_something_wrong)
        startDate.postValue(ResourceState.error(CustomException(-2, errorMessage)))
    }
}
