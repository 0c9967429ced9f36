package app.home.trip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import app.viewmodel2.FetchVehicleInfoJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import core.strings.crypt.text

class LoadResourceWithParamsJob(private val viewModel: TripBindingState) {

    suspend fun run() {
        try {
            viewModel.progressLiveData.value = ResourceState.loading()
            val params = HashMap<String, Any>().apply {
                // The !! throws if the first line was never set; the catch below then reports it
                // as an error instead of crashing.
                put(text.getDecryptedString("~\u007ft~"), viewModel.observableFirstLine.get()!!)
            }
            withContext(Dispatchers.IO) {
                FetchVehicleInfoJob(viewModel.repository, params)()
            }
        } catch (e: Exception) {
            // postValue may be called from any thread; a null exception message falls back to the
            // generic resource string.
            val message = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            viewModel.progressLiveData.postValue(ResourceState.error(CustomException(-2, message)))
        }
    }

}
