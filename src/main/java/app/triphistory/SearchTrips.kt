/*
 * Sets ratingLiveData to loading, then passes selectedTripId and the query text to the data
 * source's updateData. Any thrown exception is reported as an error state on ratingLiveData.
 */
package app.triphistory

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import protection.strings.decoder.text

suspend fun TripViewModel.SearchTrips(query: String) {
    try {
        ratingLiveData.value = ResourceState.loading()
        // A null selectedTripId throws here and is reported as an error state.
        val slice = hashMapOf<String, Any>(
            text.getDecryptedString("xstx") to selectedTripId.get()!!,
            text.getDecryptedString("xsu~") to query
        )
        // This call has no withContext around it, so it runs on whichever dispatcher invoked
        // SearchTrips.
        dataSource.updateData(slice)
    } catch (e: Exception) {
        ratingLiveData.postValue(ResourceState.error(
            CustomException(-2, e.message ?: context.getString(R.string.api_something_wrong))
        ))
    }
}
