package app.contacts

import app.viewmodel2.contactsInfoRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Any exception becomes an error with code -2 on stateLiveData; a missing message uses the generic
 * string.
 */
suspend fun ContactListState.fetchContacts() {
    try {
        stateLiveData.setValue(ResourceState.loading())

        // Runs the repository's contacts request; its result is not used here
        withContext(Dispatchers.IO) { repository.contactsInfoRequest() }

    } catch (e: Exception) {
        val errorMsg = e.message ?: context.getString(R.string.api_something_wrong)
        stateLiveData.postValue(
            ResourceState.error(
                CustomException(-2, errorMsg)
            )
        )
    }
}
