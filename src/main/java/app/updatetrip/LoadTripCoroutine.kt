/*
 * Sends a feedback update for the current trip. It sets tripUpdates to loading, copies the
 * selected tags without duplicates, drops one tag when the feedback text is blank, joins the rest
 * with commas, and sends a four-entry map to updateFeedbackRequest on the IO dispatcher. Any
 * exception, including a null from a required field, is posted to tripUpdates as an error with
 * code -2.
 */
package app.updatetrip

import app.viewmodel2.updateFeedbackRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import text.StringDecryptor

class LoadTripCoroutine(private val viewModel: UpdateTripViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.tripUpdates
        try {
            val feedbackText = viewModel.feedbackDescription
            val selectedTags = viewModel.selectedIds
            state.setValue(ResourceState.loading())
            // Copy the selected tags without duplicates
            val tags: MutableList<String> = ArrayList()
            // The first occurrence of each tag keeps its place, so ["a","b","a"] becomes
            // ["a","b"].
            for (i in selectedTags.indices) {
                if (!tags.contains(selectedTags[i])) {
                    tags.add(selectedTags[i])
                }
            }
            // Null or whitespace-only feedback drops this tag; remove only deletes one occurrence,
            // and after the copy above there is at most one.
            if (feedbackText.get().isNullOrBlank()) {
                tags.remove(StringDecryptor.getDecryptedString("xstu"))
            }
            // Join the tags with commas
            var newTags = StringDecryptor.getDecryptedString("x~")
            for (i in tags.indices) {
                // A comma follows every tag but the last, so ["a","b"] appends "a,b" to the
                // initial value, and an empty list leaves it unchanged.
                newTags = if (i == tags.size - 1) {
                    newTags + tags[i]
                } else {
                    newTags + tags[i] + ","
                }
            }
            val body = HashMap<String, Any>()
            body[StringDecryptor.getDecryptedString("xsu|")] = viewModel.primaryExtra.get()!!
            body[StringDecryptor.getDecryptedString("xstx")] = viewModel.tripLocationId.get()!!
            body[StringDecryptor.getDecryptedString("xsu}")] = newTags
            // A null text throws here and is reported as error -2, but blank text is still sent.
            body[StringDecryptor.getDecryptedString("}zv|")] = feedbackText.get()!!
            withContext(Dispatchers.IO) { viewModel.repository.updateFeedbackRequest(body) }
        } catch (e: Exception) {
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.postValue(ResourceState.error(error))
        }
    }

}
