/*
 * Requests the user with the given parameters, without any stored preference value, and posts the
 * getResult outcome or an error state to the holder from getFetchUserResponse.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState

class FetchUserJob(private val viewModel: TravelDataSource, private val params: HashMap<String, Any>) {
    suspend operator fun invoke() {
        try {
            viewModel.getFetchUserResponse().postValue(
                viewModel.getResult(viewModel.apiHelper.getUser(params))
            )
        } catch (e: Exception) {
            // Also reached when getResult throws; the message falls back to the generic string
            // resource.
            viewModel.getFetchUserResponse().postValue(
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
