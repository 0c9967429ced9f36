/*
 * Passes startDate to viewModel.fetchVehicleMake on the IO dispatcher. loadingLiveData becomes
 * loading first, then an error with code -2 if the call throws.
 */
package app.viewmodel.load

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardStateHolder.loadItem(startDate: String) {
    try {
        loadingLiveData.value = ResourceState.loading()

        withContext(Dispatchers.IO) {
            viewModel.fetchVehicleMake(startDate)
        }

    } catch (e: Exception) {
        // If the exception has no message, the app's generic string is used instead.
        val errorMessage = e.message ?: context.getString(R.string.api_something_wrong)
        loadingLiveData.postValue(ResourceState.error(CustomException(-2, errorMessage)))
    }
}
