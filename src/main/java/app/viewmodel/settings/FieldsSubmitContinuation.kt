/*
 * Submits the contact form: it marks events as loading, puts passwordValue, emailValue and
 * phoneValue into a three-entry map under decoded keys, and calls contactUsRequest on resultSource
 * from the IO dispatcher.
 */
package app.viewmodel.settings

import app.viewmodel2.contactUsRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.decode.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FieldsSubmitContinuation(private val viewModel: ContactUsViewModel): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.events.setValue(ResourceState.loading())
            val params: HashMap<String, Any> = HashMap<String, Any>()
            // Each !! throws if its field is null, so no request is sent and the catch below posts
            // an error with code -2.
            params[text.getDecryptedString("}yrx")] = viewModel.passwordValue.get()!!
            params[text.getDecryptedString("~xz~")] = viewModel.emailValue.get()!!
            params[text.getDecryptedString("}zw\u007f")] = viewModel.phoneValue.get()!!
            withContext(Dispatchers.IO) { viewModel.resultSource.contactUsRequest(params) }
        } catch (e: Exception) {
            viewModel.events.postValue(ResourceState.error(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
