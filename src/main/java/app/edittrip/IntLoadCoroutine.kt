package app.edittrip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EditTripViewModel.loadInt() {
    try {
        statusDate.value = ResourceState.loading()

        // A null or non-numeric tripId throws here, before any request, and ends as an error
        // state.
        val id = tripId.value!!.toInt()
        withContext(Dispatchers.IO) {
          savedState.tripDetails(id)
        }

    } catch (e: Exception) {
        val errorMessage = e.message ?: context.getString(R.string.api_something_wrong)
        statusDate.postValue(ResourceState.error(CustomException(-2, errorMessage)))
    }
}
