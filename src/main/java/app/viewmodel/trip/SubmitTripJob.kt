package app.viewmodel.trip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import obfuscation.strings.decoder.text

class SubmitTripJob(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        // Read outside the try, so a failure here reaches the caller and leaves submitState
        // untouched.
        val raw = text.getDecryptedString("{\u007fv|")
        try {
            viewModel.submitState.postValue(ResourceState.loading())
            // The request carries the raw value together with its resolved type tag as a string.
            val typeTag = viewModel.tripTypeResolver.resolve(raw)
            val params = hashMapOf<String, Any>(
                text.getDecryptedString("~x{}") to raw,
                text.getDecryptedString("~x{{") to typeTag.toString()
            )
            // No dispatcher switch, so replaceData runs on the caller's context.
            viewModel.repository.replaceData(params)
        } catch (ex: Exception) {
            val message = ex.message ?: viewModel.context.getString(R.string.api_something_wrong)
            viewModel.submitState.value = ResourceState.error(CustomException(code = -2, message = message))
        }
    }
}
