package app.ui.feedback

import app.viewmodel2.SendCommentRequest
import app.viewmodel2.SendCommentWithBodyRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.crypt.text
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o8.a1_2
import qa.e0_2
import qa.y_2
import util.AppUtils
import util.BodyUtils

/**
 * Sends the comment form, attaching the selected file as a multipart part when one is set.
 */
internal suspend fun FeedbackViewModel.`uploadFile`() {
        try {
            stateLiveData.j(ResourceState.loading())

            val formData = HashMap<String, Any?>()
            // `!!` throws when the field holds null; the exception is caught below and reported as
            // an error state rather than crashing.
            formData[text.getDecryptedString("~\u007fq}")] = BodyUtils.encode(
                y_2.f,
                contentField.get()!!
            )
            formData[text.getDecryptedString("~\u007fq~")] = BodyUtils.encode(
                y_2.f,
                countField.get()!!
            )

            // Only a non-empty path yields a File; a null or empty value selects the request
            // without a file part.
            val file = if (!AppUtils.isEmpty(statusField.get())) File(statusField.get()!!) else null

            if (file != null) {
                val data = e0_2(file, y_2.f, 0).let {
                    a1_2.d(
                        text.getDecryptedString("~zq\u007f"),
                        file.name,
                        it
                    )
                }
                // Both branches share the same form data; only the presence of the file part
                // differs.
                withContext(Dispatchers.IO) {
                    SendCommentWithBodyRequest(repository, formData, data).`make`()
                }
            } else {
                withContext(Dispatchers.IO) {
                    SendCommentRequest(repository, formData).`make`()
                }
            }

        } catch (throwable: Exception) {
            // Failures from building the form, the file part or the request itself all arrive here
            // with code -2.
            stateLiveData.h(
                ResourceState.error(
                    CustomException(
                        -2,
                        throwable.message ?: context.getString(R.string.api_something_wrong)
                    )
                )
            )
        }
    }
