/*
 * Fetches license details for the given key through repository.apiHelper and posts the getResult
 * conversion to licenseApiDetails. On any exception it posts an error state with code -1, using
 * the exception's message or a generic localized one.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState

class GetLicenseJob(
    private val repository: TravelDataSource,
    private val licenseKey: String
) {
    suspend operator fun invoke() {
        try {
            val response = repository.apiHelper.getLicenseApi(licenseKey)
            repository.licenseApiDetails.postValue(repository.getResult(response))
        } catch (ex: Exception) {
            val message = ex.message ?: repository.context.getString(R.string.api_something_wrong)
            repository.licenseApiDetails.postValue(
                ResourceState.error(CustomException(-1, message)))
        }
    }
}
