/*
 * Passes selectedDate to viewModel.getTripTypes on the IO dispatcher. errorLiveData carries the
 * loading state too, before becoming an error with code -2 on failure.
 */
package app.viewmodel.load

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardStateHolder.loadSummary(selectedDate: String) {
    try {
        errorLiveData.value = ResourceState.loading()

        withContext(Dispatchers.IO) {
          viewModel.getTripTypes(selectedDate)
        }

    } catch (e: Exception) {
        // If the exception has no message, the app's generic string is used instead.
        val errorMessage = e.message ?: context.getString(R.string.api_something_wrong)
        errorLiveData.postValue(ResourceState.error(CustomException(-2, errorMessage)))
    }
}
