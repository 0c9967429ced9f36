/*
 * Loads trip history for the id stored in preferences under a decoded key, passing the caller's
 * params along to apiHelper.getTripHistory. The converted response is posted to
 * repository.getTripHistory. On any exception, an error state with code -1 is posted there
 * instead.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import obfuscation.strings.decoder.text

class GetTripHistoryJob(
    private val repository: TravelDataSource,
    private val params: HashMap<String, Any>
) {

    suspend operator fun invoke() {

        try {
            val t = text.getDecryptedString("~~uy")
            val id = repository.preferences.readString(t).toString()
            val response = repository.apiHelper.getTripHistory(id,params)
            repository.getTripHistory.postValue(repository.getResult(response))
        } catch (ex: Exception) {
            val message = ex.message ?: repository.context.getString(R.string.api_something_wrong)
            repository.getTripHistory.postValue(
                ResourceState.error(CustomException(-1, message)))
        }
    }
}
