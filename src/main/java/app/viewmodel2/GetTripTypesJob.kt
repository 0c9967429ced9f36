package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState

class GetTripTypesJob(
    private val repository: TravelDataSource,
    private val tripType: String
) {
    suspend operator fun invoke() {

        try {
            // tripType is passed as given; no stored id is read here.
            val response = repository.apiHelper.getTripTypesApi(tripType)
            repository.getTripTypesDetails.value = repository.getResult(response)
        } catch (ex: Exception) {
            // Any exception, including a failed call, ends as an error state with code -1.
            val message = ex.message ?: repository.context.getString(R.string.api_something_wrong)
            repository.getTripTypesDetails.value =
                ResourceState.error(CustomException(code = -1, message = message))
        }
    }
}
