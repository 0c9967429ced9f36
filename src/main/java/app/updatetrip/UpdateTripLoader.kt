package app.updatetrip

import app.viewmodel2.TripDetailsLoader
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UpdateTripLoader(private val viewModel: UpdateTripViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.tripDetails
        try {
            state.setValue(ResourceState.loading())
            // A null primaryExtra, or one that is not an integer, throws before the loader starts and is
            // reported as error -2.
            withContext(Dispatchers.IO, TripDetailsLoader(viewModel.repository, viewModel.primaryExtra.get()!!.toInt()))
        } catch (e: Exception) {
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.postValue(ResourceState.error(error))
        }
    }

}
