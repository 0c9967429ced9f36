package app.contacts

import app.viewmodel2.UpdateContactsJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.model.local.ContactInfo
import com.renrafen.travelpal.data.model.local.SelectedContactsPostRequest
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception becomes an error with code -2 on errorLiveData.
 */
suspend fun ContactListState.uploadSelectedContacts(selectedContacts: ArrayList<ContactInfo>?) {
    try {
        errorLiveData.setValue(ResourceState.loading())
        // A null selection still sends a request whose contactList is null, not empty.
        var request = SelectedContactsPostRequest()
        selectedContacts?.let {
            request = SelectedContactsPostRequest(it)
        }
        // Hands the request to the repository's upload job; its result is not used here
        withContext(Dispatchers.IO) { UpdateContactsJob(repository, request)() }
    } catch (e: Exception) {
        // Uses the generic string when the exception has no message.
        val errorMsg = e.message ?: context.getString(R.string.api_something_wrong)
        errorLiveData.postValue(
            ResourceState.error(
                CustomException(-2, errorMsg)
            )
        )
    }
}
