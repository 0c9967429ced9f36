/*
 * Puts loadingLiveData into the loading state, then sends editTripId and the requested page to the
 * data source's ratingRequest on the IO dispatcher. Any exception becomes an error state on that
 * same LiveData.
 */
package app.triphistory

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.ratingRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protection.strings.decoder.text

suspend fun TripViewModel.LoadTripPage(page: Int) {
    try {
        loadingLiveData.value = ResourceState.loading()
        // A null editTripId throws before the request is made and ends in the error state
        // below.
        val slice = hashMapOf<String, Any>(
            text.getDecryptedString("xstx") to editTripId.get()!!,
            text.getDecryptedString("zrw}") to page
        )
        withContext(Dispatchers.IO) { dataSource.ratingRequest(slice) }
    } catch (e: Exception) {
        // The exception's message is reported, and a generic string resource is used when that
        // message is null.
        loadingLiveData.postValue(ResourceState.error(
            CustomException(-2, e.message ?: context.getString(R.string.api_something_wrong))
        ))
    }
}
