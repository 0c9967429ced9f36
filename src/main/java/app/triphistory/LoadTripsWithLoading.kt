/*
 * Requests trip history for a mode value by building a GetTripHistoryJob over the data source and
 * running it on the IO dispatcher. Failures are reported as an error state on tripsLiveData.
 */
package app.triphistory

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.GetTripHistoryJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protection.strings.decoder.text

suspend fun TripViewModel.LoadTripsWithLoading(mode: Int) {
    // With mode 2, the loading state is skipped, so tripsLiveData keeps its earlier value here
    // unless this call fails.
    try {
        // only the first page shows the loading state
        if (mode == 1) tripsLiveData.value = ResourceState.loading()
        val slice = hashMapOf<String, Any>(text.getDecryptedString("zrw~") to mode)
        withContext(Dispatchers.IO) { GetTripHistoryJob(dataSource, slice)() }
    } catch (e: Exception) {
        tripsLiveData.postValue(ResourceState.error(
            CustomException(-2, e.message ?: context.getString(R.string.api_something_wrong))
        ))
    }
}
