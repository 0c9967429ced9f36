/*
 * Looks up vehicle data for the given make string and posts the getResult outcome or an error
 * state to the holder from getFetchVehicleMake.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState

class FetchVehicleMakeJob(private val viewModel: TravelDataSource, private val make: String) {
    suspend operator fun invoke() {
        try {
            // The make is passed unchanged, so an empty or blank value reaches the request as is.
            viewModel.getFetchVehicleMake().postValue(
                viewModel.getResult(viewModel.apiHelper.getVehicleMakeApi(make))
            )
        } catch (e: Exception) {
            viewModel.getFetchVehicleMake().postValue(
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
