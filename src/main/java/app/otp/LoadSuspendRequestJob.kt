package app.otp

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.feedbackListRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadSuspendRequestJob(private val viewModel: OtpViewModel) {

    suspend fun run() {
        try {
            // Assigning value directly requires the main thread, which is why it comes before the
            // IO switch.
            viewModel.feedbackSource.value = ResourceState.loading()
            withContext(Dispatchers.IO) {
                viewModel.store.feedbackListRequest()
            }
        } catch (e: Exception) {
            // A null exception message falls back to the generic resource string, posted with code
            // -2.
            val message = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            viewModel.feedbackSource.postValue(ResourceState.error(CustomException(-2, message)))
        }
    }

}
