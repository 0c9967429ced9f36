package app.updatetrip

import app.viewmodel2.UpdateFeedbackRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import ma.e0_2
import t9.u_2
import text.StringDecryptor

class UpdateTagsRequest(private val viewModel: UpdateTripViewModel) {

    suspend operator fun invoke() {
        val state = viewModel.updateTagsState
        try {
            val feedbackText = viewModel.feedbackText
            val selectedTags = viewModel.selectedTags
            state.j(ResourceState.loading())
            // Copy the selected tags without duplicates
            val tags: MutableList<String> = ArrayList()
            for (i in selectedTags.indices) {
                if (!tags.contains(selectedTags[i])) {
                    tags.add(selectedTags[i])
                }
            }
            // Only the first match is removed, which is enough because duplicates were already
            // dropped.
            if (u_2.J(feedbackText.q)) {
                tags.remove(StringDecryptor.getDecryptedString("xstu"))
            }
            // Join the tags with commas
            var newTags = StringDecryptor.getDecryptedString("x~")
            for (i in tags.indices) {
                // No comma follows the last tag. For example, tags a, b and c append "a,b,c" to
                // the starting string. With no tags, only the starting string is sent.
                newTags = if (i == tags.size - 1) {
                    newTags + tags[i]
                } else {
                    newTags + tags[i] + ","
                }
            }
            val body = HashMap<String, Any>()
            body[StringDecryptor.getDecryptedString("xsu|")] = viewModel.tagsTargetId.q!!
            body[StringDecryptor.getDecryptedString("xstx")] = viewModel.tripId.q!!
            body[StringDecryptor.getDecryptedString("xsu}")] = newTags
            // A null feedback text throws here and is reported as error -2 before the job starts.
            body[StringDecryptor.getDecryptedString("}zv|")] = feedbackText.q!!
            u_2.u0(e0_2.b, UpdateFeedbackRequest(viewModel.repository, body, null))
        } catch (e: Exception) {
            val errorMessage = e.message ?: viewModel.context.getString(R.string.api_something_wrong)
            val error = CustomException(-2, errorMessage)
            state.h(ResourceState.error(error))
        }
    }

}
