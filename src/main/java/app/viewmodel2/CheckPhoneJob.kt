/*
 * Sends the phone-check request with the caller's parameters and posts to the holder from
 * getPhoneCheck either the value getResult builds from the response or an error state.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState

class CheckPhoneJob(private val viewModel: TravelDataSource, private val params: HashMap<String, Any>) {
    suspend operator fun invoke() {
        try {
            viewModel.getPhoneCheck().postValue(
                viewModel.getResult(viewModel.apiHelper.getCheckPhone(params))
            )
        } catch (e: Exception) {
            // Error code -1; the message falls back to a string resource when the exception has
            // none.
            viewModel.getPhoneCheck().postValue(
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
