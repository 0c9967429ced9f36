package app.viewmodel.settings

import app.viewmodel2.ContactUsRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.decode.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends all three contact fields to ContactUsRequest on the IO dispatcher.
 */
class FieldsSubmitContinuation(private val viewModel: ContactUsViewModel): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.result.j(ResourceState.loading())
            val params: HashMap<String, Any> = HashMap<String, Any>()
            // All three values are required. A null throws, and the catch below turns it into an
            // error with code -2.
            params[text.getDecryptedString("}yrx")] = viewModel.name.q!!
            params[text.getDecryptedString("~xz~")] = viewModel.email.q!!
            params[text.getDecryptedString("}zw\u007f")] = viewModel.message.q!!
            withContext(Dispatchers.IO, ContactUsRequest(viewModel.repository, params))
        } catch (e: Exception) {
            viewModel.result.h(ResourceState.error(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
