package app.updatetrip

import app.viewmodel2.UpdateTripJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringDecryptor

class SubmitBlock(private val viewModel: UpdateTripViewModel) {

    /**
     * Sets loading, builds the body from the view model fields and starts the job. Failures before
     * the job starts are posted to loading.
     */
    suspend operator fun invoke() {
        val state = viewModel.loading
        try {
            state.setValue(ResourceState.loading())
            val body = HashMap<String, Any>()
            // Every field must be set. A null from any !! throws and ends in the catch, so no job
            // is started.
            body[StringDecryptor.getDecryptedString("xstx")] = viewModel.primaryExtra.get()!!
            body[StringDecryptor.getDecryptedString("~\u007fqu")] = viewModel.distance.get()!!.toDouble()
            body[StringDecryptor.getDecryptedString("xsty")] = viewModel.fromLatitude.get()!!
            body[StringDecryptor.getDecryptedString("xstz")] = viewModel.fromLongitude.get()!!
            body[StringDecryptor.getDecryptedString("xst{")] = viewModel.toLatitude.get()!!
            body[StringDecryptor.getDecryptedString("xstt")] = viewModel.toLongitude.get()!!
            body[StringDecryptor.getDecryptedString("~\u007fr~")] = viewModel.start_location.get()!!
            body[StringDecryptor.getDecryptedString("~\u007fr\u007f")] = viewModel.end_location.get()!!
            body[StringDecryptor.getDecryptedString("~\u007frx")] = viewModel.tripType.get()!!
            withContext(Dispatchers.IO) { UpdateTripJob(viewModel.repository, body)() }
        } catch (e: Exception) {
            // Uses the generic message when the exception has none. Code -2 keeps these apart from
            // HTTP statuses and the 1000 used in BaseDataSource.
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.postValue(ResourceState.error(error))
        }
    }
}
