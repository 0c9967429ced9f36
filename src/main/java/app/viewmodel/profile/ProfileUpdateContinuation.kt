/*
 * Sends a profile change that holds only the edited fields. After marking result as loading, it
 * compares firstName, lastName and email with values read from preferences and adds each one that
 * differs. It then always adds one more stored preference value and calls changeProfileRequest on
 * the IO dispatcher. Any failure is posted to result as code -2, using a string resource when the
 * exception has no message.
 */
package app.viewmodel.profile

import app.viewmodel2.changeProfileRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.decode.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileUpdateContinuation(private val viewModel: ChangeProfileViewModel): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.result.setValue(ResourceState.loading())
            val params = HashMap<String, Any>()
            // Only fields that differ from the stored values are sent
            if (!viewModel.firstName.get().equals(viewModel.preferences.readString(text.getDecryptedString("{\u007fqx")).toString(), false)) {
                params[text.getDecryptedString("~xz|")] = viewModel.firstName.get()!!
            }
            if (!viewModel.lastName.get().equals(viewModel.preferences.readString(text.getDecryptedString("{\u007fqy")).toString(), false)) {
                params[text.getDecryptedString("~xz}")] = viewModel.lastName.get()!!
            }
            if (!viewModel.email.get().equals(viewModel.preferences.readString(text.getDecryptedString("{\u007fqz")).toString(), false)) {
                params[text.getDecryptedString("~xz~")] = viewModel.email.get()!!
            }
            params[text.getDecryptedString("uzsy")] = viewModel.preferences.readString(text.getDecryptedString("{\u007fq\u007f")).toString()
            withContext(Dispatchers.IO) { viewModel.repository.changeProfileRequest(params) }
        } catch (e: Exception) {
            viewModel.result.postValue(ResourceState.error(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
