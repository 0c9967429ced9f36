/*
 * Posts a loading state to phoneState, then passes the phone number and country code as a
 * two-entry map to repository.replaceData on the caller's dispatcher.
 */
package app.plan

import androidx.lifecycle.MutableLiveData
import app.security.strings.text
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope

// Submits both entered values, reporting loading and failure through phoneState.
@Suppress("NAME_SHADOWING", "EXPERIMENTAL_API_USAGE")
class DataSubmitter(private val viewModel: VerifyNumberViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.phoneState.postValue(ResourceState.loading())
            // If either field holds null, its !! throws a NullPointerException. The catch turns
            // this into an error state with code -2 carrying the exception message.
            viewModel.repository.replaceData(hashMapOf(text.getDecryptedString("~x{}") to viewModel.phoneNumber.get()!!, text.getDecryptedString("~x{{") to viewModel.countryCode.get()!!))
        } catch (e: Exception) {
            (viewModel.phoneState as MutableLiveData<Any>).postValue(ResourceState.error<Any>(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
