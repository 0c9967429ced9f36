/*
 * Fetches trip details for tripId using a string read from the repository's preferences. It then
 * posts either repository.getResult(response) or an error state with code -1 to the
 * MutableLiveData held as getTempData()'s value.
 */
package app.viewmodel2

import androidx.lifecycle.MutableLiveData
import app.security.strings.text
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope

// Fetches the trip details and publishes the result, or an error state when the call fails.
@Suppress("EXPERIMENTAL_API_USAGE")
class TripDetailsLoader(private val repository: TravelDataSource, private val tripId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // getTempData().value must already hold a MutableLiveData, because both branches cast
            // it and the catch casts it again.
            val response = repository.apiHelper.getTripDetailsInfo(repository.preferences.readString(text.getDecryptedString("~~uy")).toString(), tripId)
            (repository.getTempData().value as MutableLiveData<Any>).postValue(repository.getResult(response))
        } catch (e: Exception) {
            (repository.getTempData().value as MutableLiveData<Any>).postValue(ResourceState.error<Any>(CustomException(-1, e.message ?: repository.context.getString(R.string.api_something_wrong))))
        }
    }
}
