package app.ui.listeners

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope
import protection.strings.decoder.text

/**
 * Shares the created trip's location for the hours picked in the share-time dialog (the same
 * request as the trip history's SearchTrips); the link arrives on successEvent.
 */
class SubmitSingleValueCoroutine(private val viewModel: TripFormViewModel, private val hours: String) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.successEvent.setValue(ResourceState.loading())
            // subtitleField holds the trip_location_id of the trip just created; unset, it throws
            // and ends in the catch below.
            viewModel.repository.updateData(hashMapOf(
                text.getDecryptedString("xstx") to viewModel.subtitleField.get()!!,
                text.getDecryptedString("xsu~") to hours
            ))
        } catch (e: Exception) {
            viewModel.successEvent.postValue(ResourceState.error(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
