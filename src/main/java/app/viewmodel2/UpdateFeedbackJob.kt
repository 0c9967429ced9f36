/*
 * Sends a feedback update. It reads the id stored in preferences under the same decoded key the
 * trip history and trip update jobs use, calls apiHelper.getUpdateFeedback with it and the params,
 * and posts the converted result to updateFeedback.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import obfuscation.strings.decoder.text

class UpdateFeedbackJob(
    private val repository: TravelDataSource,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke() {
        try {
            // The read sits inside the try, so a failing preference read also ends as an error
            // state.
            val id = repository.preferences.readString(text.getDecryptedString("~~uy")).toString()
            val response = repository.apiHelper.getUpdateFeedback(id,params)
            repository.updateFeedback.postValue(repository.getResult(response))
        } catch (ex: Exception) {
            val message = ex.message ?: repository.context.getString(R.string.api_something_wrong)
            repository.updateFeedback.postValue(
                ResourceState.error(CustomException(-1, message)))
        }
    }
}
