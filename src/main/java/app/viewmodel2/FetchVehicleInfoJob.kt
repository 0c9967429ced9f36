/*
 * Fetches vehicle details, sending a value read from preferences together with the parameters, and
 * posts the getResult outcome or an error state to the holder from getFetchVehicle.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import security.strings.decoder.text

class FetchVehicleInfoJob(private val viewModel: TravelDataSource, private val params: HashMap<String, Any>) {
    suspend operator fun invoke() {
        try {
            // If reading this value throws, the request is skipped and the catch posts the error.
            val storedValue ="${viewModel.preferences.readString(text.getDecryptedString("~~uy"))}"
            viewModel.getFetchVehicle().postValue(
                viewModel.getResult(viewModel.apiHelper.getVehicleInfo(storedValue, params))
            )
        } catch (e: Exception) {
            viewModel.getFetchVehicle().postValue(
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
