/*
 * Starts a trip search for SearchViewModel. It posts loading to resultData, builds a one-entry
 * payload keyed by a decoded string and holding the current query, then calls fetchTrips on the IO
 * dispatcher.
 */
package app.viewmodel.trip

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import obfuscation.strings.decoder.text

class LoadTripsJob(private val viewModel: SearchViewModel) {
    suspend operator fun invoke() {
        try {
            viewModel.resultData.postValue(ResourceState.loading())
            // If the query is unset, the !! throws here, and the catch below turns that into an
            // error state.
            val payload = hashMapOf<String, Any>(
                text.getDecryptedString("~x{~") to viewModel.query.get()!!
            )
            withContext(Dispatchers.IO) {
                viewModel.repository.fetchTrips(payload)
            }
        } catch (ex: Exception) {
            val message = ex.message ?: viewModel.context.getString(R.string.api_something_wrong)
            viewModel.resultData.postValue(ResourceState.error(CustomException(-2, message)))
        }
    }
}
