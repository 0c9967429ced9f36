package app.home.trip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.contactsInfoRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadResourceJob(private val viewModel: TripBindingState) {

    suspend fun run() {
        try {
            // Assigning value directly requires the main thread, so the loading state is set
            // before switching to the IO dispatcher.
            viewModel.errorLiveData.value = ResourceState.loading()
            withContext(Dispatchers.IO) {
                viewModel.repository.contactsInfoRequest()
            }
        } catch (e: Exception) {
            // An exception without a message falls back to the generic string resource.
            val message = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            viewModel.errorLiveData.postValue(ResourceState.error(CustomException(-2, message)))
        }
    }

}
