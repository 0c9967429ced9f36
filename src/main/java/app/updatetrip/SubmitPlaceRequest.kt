package app.updatetrip

import app.viewmodel2.UpdateTripJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import ma.e0_2
import t9.u_2
import text.StringDecryptor

class SubmitPlaceRequest(private val viewModel: UpdateTripViewModel) {

    /**
     * Sets loading, builds the body from the view model fields and starts the job. Failures before
     * the job starts are posted to submitPlaceState.
     */
    suspend operator fun invoke() {
        val state = viewModel.submitPlaceState
        try {
            state.j(ResourceState.loading())
            val body = HashMap<String, Any>()
            // Every field must be set. A null from any !! throws and ends in the catch, so no job
            // is started.
            body[StringDecryptor.getDecryptedString("xstx")] = viewModel.tripId.q!!
            body[StringDecryptor.getDecryptedString("~\u007fqu")] = viewModel.amount.q!!.toDouble()
            body[StringDecryptor.getDecryptedString("xsty")] = viewModel.firstPlaceField.q!!
            body[StringDecryptor.getDecryptedString("xstz")] = viewModel.secondPlaceField.q!!
            body[StringDecryptor.getDecryptedString("xst{")] = viewModel.thirdPlaceField.q!!
            body[StringDecryptor.getDecryptedString("xstt")] = viewModel.fourthPlaceField.q!!
            body[StringDecryptor.getDecryptedString("~\u007fr~")] = viewModel.fifthPlaceField.q!!
            body[StringDecryptor.getDecryptedString("~\u007fr\u007f")] = viewModel.sixthPlaceField.q!!
            body[StringDecryptor.getDecryptedString("~\u007frx")] = viewModel.seventhPlaceField.q!!
            u_2.u0(e0_2.b, UpdateTripJob(viewModel.repository, body, null))
        } catch (e: Exception) {
            // Uses the generic message when the exception has none. Code -2 keeps these apart from
            // HTTP statuses and the 1000 used in BaseDataSource.
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.h(ResourceState.error(error))
        }
    }
}
