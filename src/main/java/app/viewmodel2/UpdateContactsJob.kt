/*
 * Sends the selected-contacts request object together with a value read from preferences and posts
 * the getResult outcome or an error state to the holder from getUpdateSelectedContactsResponse.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.model.local.SelectedContactsPostRequest
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.decoder.text

class UpdateContactsJob(private val viewModel: TravelDataSource, private val request: SelectedContactsPostRequest) {
    suspend operator fun invoke() {
        try {
            // Read on each invoke rather than at construction, so a value changed after the job is
            // built is still picked up.
            val storedValue ="${viewModel.preferences.readString(text.getDecryptedString("~~uy"))}"
            viewModel.getUpdateSelectedContactsResponse().postValue(
                viewModel.getResult(viewModel.apiHelper.updateSelectedContactsDetails(storedValue, request))
            )
        } catch (e: Exception) {
            viewModel.getUpdateSelectedContactsResponse().postValue(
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
