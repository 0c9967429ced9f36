/*
 * Passes selectedDate to viewModel.getLicense on the IO dispatcher. dataLiveData is marked as
 * loading first and becomes an error with code -2 if the call throws.
 */
package app.viewmodel.load

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DashboardStateHolder.loadDetail(selectedDate: String) {
    try {
        dataLiveData.value = ResourceState.loading()

        withContext(Dispatchers.IO) {
          viewModel.getLicense(selectedDate)
        }
    } catch (e: Exception) {
        // If the exception has no message, the app's generic string is used instead.
        val errorMessage = e.message ?: context.getString(R.string.api_something_wrong)
        dataLiveData.postValue(ResourceState.error(CustomException(-2, errorMessage)))
    }
}
