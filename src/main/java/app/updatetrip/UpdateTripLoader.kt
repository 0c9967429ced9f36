package app.updatetrip

import app.viewmodel2.TripDetailsLoader
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import ma.e0_2
import t9.u_2

class UpdateTripLoader(private val viewModel: UpdateTripViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.tripDetailsState
        try {
            state.j(ResourceState.loading())
            // A null tripId, or one that is not an integer, throws before the loader starts and is
            // reported as error -2.
            u_2.u0(e0_2.b, TripDetailsLoader(viewModel.repository, viewModel.tripId.q!!.toInt(), null))
        } catch (e: Exception) {
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.h(ResourceState.error(error))
        }
    }

}
