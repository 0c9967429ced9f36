/*
 * Updates a trip by sending the id read from preferences under a decoded key, together with the
 * caller's params, to apiHelper.getUpdateTrip. The converted response goes to updateTrip. Any
 * exception, including one from the preference read, is posted to updateTrip as an error state
 * with code -1.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import obfuscation.strings.decoder.text

class UpdateTripJob(
    private val repository: TravelDataSource,
    private val params: HashMap<String, Any>
) {
    suspend operator fun invoke() {

        try {
            val q = text.getDecryptedString("~~uy")
            val id = repository.preferences.readString(q).toString()
            val response = repository.apiHelper.getUpdateTrip(id,params)
            repository.updateTrip.postValue(repository.getResult(response))
        } catch (ex: Exception) {
            val message = ex.message ?: repository.context.getString(R.string.api_something_wrong)
            repository.updateTrip.postValue(
                ResourceState.error(CustomException(-1, message)))
        }
    }
}
