/*
 * Creates a trip from text fields alone, sending a stored preference value with them, and posts
 * the result, null, or an error state to the getRoutes holder.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import okhttp3.RequestBody
import security.strings.decoder.text

class CreateTripJob(private val viewModel: TravelDataSource, private val params: HashMap<String, RequestBody>) {
    suspend operator fun invoke() {
        try {
            val storedValue ="${viewModel.preferences.readString(text.getDecryptedString("~~uy"))}"
            // The safe call means a null response skips getResult and posts null itself, so
            // observers of getRoutes can receive null.
            viewModel.getRoutes().postValue(
                viewModel.apiHelper.getCreateTrip(storedValue, params)?.let { viewModel.getResult(it) }
            )
        } catch (e: Exception) {
            viewModel.getRoutes().postValue(
                ResourceState.error(
                    CustomException(
                        -1,
                        e.message
                            ?: viewModel.context.getString(R.string.api_something_wrong)
                    )
                )
            )
        }
    }
}
