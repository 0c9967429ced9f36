/*
 * Sends a four-entry map to the repository's changePhoneNumberRequest on the IO dispatcher, after
 * posting a loading state to liveData. The map combines a constant value, the current mResponse
 * and mLoading values, and a string read from the store. A null in either field throws while the
 * map is being built, so no request is made.
 */
package app.sync3

import androidx.lifecycle.MutableLiveData
import app.security.strings.text
import app.viewmodel2.changePhoneNumberRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Runs the request on the IO dispatcher, reporting loading and failure through uiState.
@Suppress("EXPERIMENTAL_API_USAGE")
class DetailSubmitter(private val detailHost: StateViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            detailHost.liveData.postValue(ResourceState.loading())
            // Failures inside the IO block are rethrown once withContext returns. The catch then
            // assigns the error to value directly, so it must run on the main thread.
            withContext(
                Dispatchers.IO) { detailHost.repository.changePhoneNumberRequest(
                    hashMapOf(
                        text.getDecryptedString("~x{}")
                                to text.getDecryptedString("{\u007fv|"), text.getDecryptedString("~x{{")
                                to detailHost.mResponse.get()!!, text.getDecryptedString("~\u007f{u")
                                to detailHost.mLoading.get()!!, text.getDecryptedString("uzsy")
                                to detailHost.store.readString(text.getDecryptedString("{\u007fq\u007f")).toString()
                    )
                )
            }
        } catch (e: Exception) {
            (detailHost.liveData as MutableLiveData<Any>).value = ResourceState.error<Any>(CustomException(-2, e.message ?: detailHost.context.getString(R.string.api_something_wrong)))
        }
    }
}
