/*
 * Requests trip types for tripType via apiHelper.getTripTypesApi and posts the getResult
 * conversion to getTripTypesDetails. Any thrown exception is posted there instead as an error
 * state with code -1, using its message or a generic localized text.
 */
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
            val response = repository.apiHelper.getTripTypesApi(tripType)
            repository.getTripTypesDetails.postValue(repository.getResult(response))
        } catch (ex: Exception) {
            val message = ex.message ?: repository.context.getString(R.string.api_something_wrong)
            repository.getTripTypesDetails.postValue(
                ResourceState.error(CustomException(-1, message)))
        }
    }
}
