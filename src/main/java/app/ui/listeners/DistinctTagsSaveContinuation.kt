/*
 * Saves a trip form as a suspending function that takes a coroutine scope. It marks errorEvent as
 * loading and builds a comma-separated tag string from dateField. It then sends title, subtitle,
 * that string and originField's value in one body through UpdateFeedbackJob on the IO dispatcher.
 * Any exception, including a null field reached by !!, becomes an error state with code -2.
 */
package app.ui.listeners

import app.viewmodel2.UpdateFeedbackJob
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.decode.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DistinctTagsSaveContinuation(private val viewModel: TripFormViewModel): suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            viewModel.errorEvent.setValue(ResourceState.loading())
            val originTag = viewModel.originField
            val destinationTag = viewModel.dateField

            val distinctList = ArrayList<String>()
            // Keeps first-seen order, so [a, b, a, c] becomes [a, b, c].
            for (i in destinationTag.indices) {
                if (!distinctList.contains(destinationTag[i]))
                    distinctList.add(destinationTag[i])
            }

            // With a null or blank origin, one decoded entry is dropped; remove takes only one
            // match, which is enough because duplicates are already gone.
            if (originTag.get().isNullOrBlank())
                distinctList.remove(text.getDecryptedString("xstu"))
            /* Render comma separated list */
            var listOfTags = text.getDecryptedString("x~")
            for (i in distinctList.indices) {
                // No comma follows the last item: [a, b, c] appends a,b,c after the prefix, and an
                // empty list leaves only the prefix.
                listOfTags += if (i == distinctList.size - 1)
                    distinctList[i]
                else
                    distinctList[i] + ","
            }

            val body = HashMap<String, Any>()
            body[text.getDecryptedString("xsu|")] = viewModel.titleField.get()!!
            body[text.getDecryptedString("xstx")] = viewModel.subtitleField.get()!!
            body[text.getDecryptedString("xsu}")] = listOfTags
            body[text.getDecryptedString("}zv|")] = originTag.get()!!
            withContext(Dispatchers.IO) { UpdateFeedbackJob(viewModel.repository, body)() }
        } catch (e: Exception) {
            viewModel.errorEvent.postValue(ResourceState.error(CustomException(-2, e.message ?: viewModel.context.getString(R.string.api_something_wrong))))
        }
    }
}
