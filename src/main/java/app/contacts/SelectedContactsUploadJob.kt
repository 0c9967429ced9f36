package app.contacts

import app.viewmodel2.UpdateContactsJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.model.local.ContactInfo
import com.renrafen.travelpal.data.model.local.SelectedContactsPostRequest
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.withContext
import ma.e0_2

/**
 * Any exception becomes an error with code -2 on uploadContactsState.
 */
suspend fun ContactListState.uploadSelectedContacts(selectedContacts: ArrayList<ContactInfo>?) {
    try {
        uploadContactsState.j(ResourceState.loading())
        // A null selection still sends a request whose contactList is null, not empty.
        var request = SelectedContactsPostRequest()
        selectedContacts?.let {
            request = SelectedContactsPostRequest(it)
        }
        // Hands the request to the repository's upload job; its result is not used here
        withContext(e0_2.b, UpdateContactsJob(repository, request, null))
    } catch (e: Exception) {
        // Uses the generic string when the exception has no message.
        val errorMsg = e.message ?: context.getString(R.string.api_something_wrong)
        uploadContactsState.h(
            ResourceState.error(
                CustomException(-2, errorMsg)
            )
        )
    }
}
