/*
 * Creates a trip from two multipart parts plus text fields, after reading a stored preference
 * value. It posts the getResult outcome, null, or an error state to the holder from getRoutes,
 * which CreateTripJob and CreateTripPartialJob also post to.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import okhttp3.RequestBody
import security.strings.decoder.text
import okhttp3.MultipartBody.Part as Transform

class CreateTripFullJob(private val sourceRef: Transform?, private val viewModel: TravelDataSource, private val targetRef: Transform?, private val params: HashMap<String, RequestBody>) {
    suspend operator fun invoke() {
        try {
            // Without both parts no request is made and null is posted
            val call= if (sourceRef != null && targetRef != null) {
                val storedValue ="${viewModel.preferences.readString(text.getDecryptedString("~~uy"))}"
                // The null checks above let both parts pass as non-null; targetRef goes before
                // sourceRef here, the reverse of the constructor order.
                viewModel.apiHelper.getCreateTrip(storedValue, targetRef, sourceRef, params)
            } else null

             viewModel.getRoutes().postValue(
                call?.let { viewModel.getResult(it) }
             )
        } catch (e: Exception) {
            // Failures inside getResult also land here and post code -1 with the exception message
            // or the generic string.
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
