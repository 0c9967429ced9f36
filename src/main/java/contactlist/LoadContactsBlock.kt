package contactlist

import app.contacts.ContactListState
import app.contacts.fetchContacts
import kotlinx.coroutines.CoroutineScope

// Loads the saved contacts (fetchContacts); the result arrives on stateLiveData.
class LoadContactsBlock(private val viewModel: ContactListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.fetchContacts()
}
