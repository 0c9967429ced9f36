package app.contacts

import com.renrafen.travelpal.data.model.local.ContactInfo
import kotlinx.coroutines.CoroutineScope

// Uploads the selected contacts (uploadSelectedContacts); the result arrives on errorLiveData.
class SubmitContactsCoroutine(
    private val viewModel: ContactListState,
    private val selectedContacts: ArrayList<ContactInfo>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.uploadSelectedContacts(selectedContacts)
}
