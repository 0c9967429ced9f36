/*
 * Creates a trip from one multipart part plus text fields and posts the getResult outcome, null,
 * or an error state to the same getRoutes holder the other trip jobs use.
 */
package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import okhttp3.RequestBody
import security.strings.decoder.text
import okhttp3.MultipartBody.Part as Transform

class CreateTripPartialJob(private val viewModel: TravelDataSource, private val params: HashMap<String, RequestBody>, private val sourceRef: Transform?) {
    suspend operator fun invoke() {
        try {

            // Without the part no request is made and null is posted
            val call= if (sourceRef != null) {
                // The preference is read only when the part is present, so a missing part causes
                // neither a read nor a request.
                val storedValue ="${viewModel.preferences.readString(text.getDecryptedString("~~uy"))}"
                viewModel.apiHelper.getCreateTrip(storedValue, params, sourceRef)
            } else
                null

             viewModel.getRoutes().postValue(call?.let { viewModel.getResult(it) })

        } catch (e: Exception) {
            // Code -1 marks errors built in this catch rather than ones derived from a response.
            viewModel.getRoutes().postValue(
                ResourceState.error(
                    CustomException(-1, e.message
                            ?: viewModel.context.getString(R.string.api_something_wrong)
                    )
                )
            )
        }
    }
}
