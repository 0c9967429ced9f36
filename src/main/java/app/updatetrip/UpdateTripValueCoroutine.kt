package app.updatetrip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import text.StringDecryptor

class UpdateTripValueCoroutine(private val viewModel: UpdateTripViewModel, private val itemId: String) {

    suspend operator fun invoke() {
        val state = viewModel.updateResult
        try {
            state.setValue(ResourceState.loading())
            val body = HashMap<String, Any>()
            // The body is keyed by tripLocationId, not primaryExtra.
            body[StringDecryptor.getDecryptedString("xstx")] = viewModel.tripLocationId.get()!!
            body[StringDecryptor.getDecryptedString("xsu~")] = itemId
            // updateData is called directly, so an exception from it reaches the catch below and
            // is posted to updateResult.
            viewModel.repository.updateData(body)
        } catch (e: Exception) {
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.postValue(ResourceState.error(error))
        }
    }

}
