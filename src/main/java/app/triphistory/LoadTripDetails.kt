package app.triphistory

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.endTripRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import protection.strings.decoder.text

suspend fun TripViewModel.LoadTripDetails() {
    try {
        shareLiveData.value = ResourceState.loading()
        // A null selectedTripId or fare throws here, and the catch below reports it as an
        // error state instead of crashing.
        val slice = hashMapOf<String, Any>(
            text.getDecryptedString("xstx") to selectedTripId.get()!!,
            text.getDecryptedString("zrw|") to 1,
            text.getDecryptedString("~\u007fv}") to fare.value!!
        )
        withContext(Dispatchers.IO) { dataSource.endTripRequest(slice) }
    } catch (e: Exception) {
        // Any failure becomes error code -2; an exception without a message shows the generic
        // string.
        shareLiveData.postValue(ResourceState.error(
            CustomException(-2, e.message ?: context.getString(R.string.api_something_wrong))
        ))
    }
}
