package app.contacts

import app.viewmodel2.ContactsInfoRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.withContext
import ma.e0_2

/**
 * Any exception becomes an error with code -2 on contactsState; a missing message uses the generic
 * string.
 */
suspend fun ContactListState.fetchContacts() {
    try {
        contactsState.j(ResourceState.loading())

        // Runs the repository's contacts request; its result is not used here
        withContext(e0_2.b, ContactsInfoRequest(repository, null))

    } catch (e: Exception) {
        val errorMsg = e.message ?: context.getString(R.string.api_something_wrong)
        contactsState.h(
            ResourceState.error(
                CustomException(-2, errorMsg)
            )
        )
    }
}
