/*
 * Posts a loading state to otpState, then builds a CheckPhoneJob on the IO dispatcher from the
 * repository and a one-entry map holding the country code, and invokes it there.
 */
package app.plan

import androidx.lifecycle.MutableLiveData
import app.security.strings.text
import app.viewmodel2.CheckPhoneJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request on the IO dispatcher, reporting loading and failure through otpState.
@Suppress("EXPERIMENTAL_API_USAGE")
class DataLoader(private val viewModel: VerifyNumberViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.otpState.postValue(ResourceState.loading())
            // withContext suspends until the job finishes and rethrows any failure here, so the
            // catch below runs on the caller's dispatcher. It assigns value directly, which
            // LiveData allows only on the main thread.
            withContext(
                Dispatchers.IO) { CheckPhoneJob(
                    viewModel.repository, hashMapOf(text.getDecryptedString("~x{{") to viewModel.countryCode.get()!!)
                )()
            }
        } catch (e: Exception) {
            (viewModel.otpState as MutableLiveData<Any>).value = ResourceState.error<Any>(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong)))
        }
    }
}
