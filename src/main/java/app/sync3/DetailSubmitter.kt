package app.sync3

import androidx.lifecycle.MutableLiveData
import app.security.strings.text
import app.viewmodel2.ChangePhoneNumberRequest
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
            // ChangePhoneNumberRequest runs as the IO-dispatched block, and its exceptions come
            // back through withContext to the catch.
            detailHost.uiState.postValue(ResourceState.loading())
            // The map has four entries: a fixed value; messageLive and errorLive, which must both
            // be non-null or the try fails with -2; and a repository string sent as "null" when
            // absent.
            withContext(
                Dispatchers.IO, ChangePhoneNumberRequest(
                    detailHost.api, hashMapOf(
                        text.getDecryptedString("~x{}")
                                to text.getDecryptedString("{\u007fv|"), text.getDecryptedString("~x{{")
                                to detailHost.messageLive.value!!, text.getDecryptedString("~\u007f{u")
                                to detailHost.errorLive.value!!, text.getDecryptedString("uzsy")
                                to detailHost.repository.getString(text.getDecryptedString("{\u007fq\u007f")).toString()
                    ), null
                )
            )
        } catch (e: Exception) {
            (detailHost.uiState as MutableLiveData<Any>).value = ResourceState.error(CustomException(-2, e.message ?: detailHost.context.getString(R.string.api_something_wrong)))
        }
    }
}
