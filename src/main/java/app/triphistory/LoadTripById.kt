/*
 * Sets errorLiveData to loading, then runs the data source's sendEmailRequest for the given id on
 * the IO dispatcher. Any exception becomes an error state with code -2 on the same LiveData.
 */
package app.triphistory

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.sendEmailRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TripViewModel.LoadTripById(id: Int) {
    try {
        errorLiveData.value = ResourceState.loading()
        withContext(Dispatchers.IO) { dataSource.sendEmailRequest(id) }
    } catch (e: Exception) {
        errorLiveData.postValue(ResourceState.error(
            CustomException(-2, e.message ?: context.getString(R.string.api_something_wrong))
        ))
    }
}
