package app.ui.listeners

import app.viewmodel2.CreateTripJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ApiUtils
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Creates the trip from the form: the trip id from the vehicle lookup, the start and end points
 * picked on the map and their addresses, the trip type chosen with the chips and the start date and
 * time from the time picker, each as a text part under its ApiUtils name. The result arrives on
 * loadingEvent (CreateTripJob).
 */
class SubmitUtilitiesCoroutine(private val viewModel: TripFormViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.loadingEvent.setValue(ResourceState.loading())
            val params = HashMap<String, RequestBody>()
            // The trip id is required; an unset one throws and ends in the catch below.
            params[ApiUtils.TRIP_ID] = viewModel.titleField.get()!!.toString().toRequestBody(MultipartBody.FORM)
            // Either address may be left empty (the screen asks for one of them); empty values are
            // not sent.
            val fields = mapOf(
                ApiUtils.FROM_LATITUDE to viewModel.destinationField,
                ApiUtils.FROM_LONGITUDE to viewModel.startTimeField,
                ApiUtils.TO_LATITUDE to viewModel.endTimeField,
                ApiUtils.TO_LONGITUDE to viewModel.noteField,
                ApiUtils.START_LOCATION to viewModel.originField,
                ApiUtils.END_LOCATION to viewModel.vehicleField,
                ApiUtils.trip_type to viewModel.selection,
                ApiUtils.start_time to viewModel.dateTimeText
            )
            for ((key, field) in fields) {
                val value = field.get()?.toString()
                if (!value.isNullOrEmpty()) params[key] = value.toRequestBody(MultipartBody.FORM)
            }
            withContext(Dispatchers.IO) { CreateTripJob(viewModel.repository, params)() }
        } catch (e: Exception) {
            viewModel.loadingEvent.postValue(ResourceState.error(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
