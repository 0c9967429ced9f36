/*
 * Sends a replaceData request for SearchViewModel, reporting progress and failure on errorData
 * rather than resultData. It decodes a preference key, reads the value stored under it, and sends
 * both the key and that value as the two params entries.
 */
package app.viewmodel.trip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import obfuscation.strings.decoder.text

class SubmitTripJob(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        // Read outside the try, so a failure here reaches the caller and leaves errorData
        // untouched.
        val raw = text.getDecryptedString("{\u007fv|")
        try {
            viewModel.errorData.postValue(ResourceState.loading())
            val typeTag = viewModel.preferences.readString(raw)
            // If readString yields null, toString() sends the text "null" instead of failing.
            val params = hashMapOf<String, Any>(
                text.getDecryptedString("~x{}") to raw,
                text.getDecryptedString("~x{{") to typeTag.toString()
            )
            viewModel.repository.replaceData(params)
        } catch (ex: Exception) {
            val message = ex.message ?: viewModel.context.getString(R.string.api_something_wrong)
            viewModel.errorData.value = ResourceState.error(CustomException(-2, message))
        }
    }
}
