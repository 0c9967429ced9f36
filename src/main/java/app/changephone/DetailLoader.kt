/*
 * Builds a three-entry request map and hands it to the host's dataSource.replaceData, after first
 * posting a loading state to connectionStatus. The class is itself a suspending function of a
 * CoroutineScope, so an instance can be passed straight to launch. Any exception becomes an error
 * state with code -2, including the one thrown when isLoading holds null.
 */
package app.changephone

import androidx.lifecycle.MutableLiveData
import app.security.strings.text
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.CoroutineScope

// Submits the request data, reporting loading and failure through state.
@Suppress("UNCHECKED_CAST", "EXPERIMENTAL_API_USAGE")
class DetailLoader(private val detailHost: ResourceViewModel) : suspend (CoroutineScope) -> Unit {
    /**
     * Only loading and error states are posted by this class; nothing is posted here when
     * replaceData succeeds.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            detailHost.connectionStatus.postValue(ResourceState.loading())
            detailHost.dataSource.replaceData(
                hashMapOf(
                    text.getDecryptedString("~x{}")
                            to text.getDecryptedString("{\u007fv|"), text.getDecryptedString("~x{{") to detailHost.isLoading.get()!!, text.getDecryptedString("uzsy")
                            to detailHost.preferenceStore.readString(text.getDecryptedString("{\u007fq\u007f")).toString()
                )
            )
        } catch (e: Exception) {
            (detailHost.connectionStatus as MutableLiveData<Any>).postValue(ResourceState.error<Any>(CustomException(-2, e.message ?: detailHost.context.getString(R.string.api_something_wrong))))
        }
    }
}
