/*
 * Submits the comment form. It publishes loading, then builds two form fields from contentField
 * and countField. It sends either a plain request or one that also carries a multipart file part,
 * depending on whether statusField holds a path. Any exception becomes an error state with code
 * -2.
 */
package app.ui.feedback

import app.viewmodel2.sendCommentRequest
import app.viewmodel2.sendCommentWithBodyRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import guard.strings.crypt.text
import java.io.File
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.text.TextUtils as AppUtils
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sends the comment form, attaching the selected file as a multipart part when one is set.
 */
internal suspend fun FeedbackViewModel.`uploadFile`() {
        try {
            stateLiveData.setValue(ResourceState.loading())

            val formData = HashMap<String, RequestBody>()
            // The !! throws if the field is null. That exception is caught below and reported as
            // an error state.
            formData[text.getDecryptedString("~\u007fq}")] = contentField.get()!!.toRequestBody(
                MultipartBody.FORM
            )
            formData[text.getDecryptedString("~\u007fq~")] = countField.get()!!.toRequestBody(
                MultipartBody.FORM
            )

            // A null or empty statusField means no attachment. Any other value is used as a file
            // path, which selects the request that carries the file.
            val file = if (!AppUtils.isEmpty(statusField.get())) File(statusField.get()!!) else null

            if (file != null) {
                // The file is not checked for existence here, because asRequestBody only reads it
                // when the body is written.
                val data = file.asRequestBody(MultipartBody.FORM).let {
                    MultipartBody.Part.createFormData(
                        text.getDecryptedString("~zq\u007f"),
                        file.name,
                        it
                    )
                }
                withContext(Dispatchers.IO) {
                    repository.sendCommentWithBodyRequest(formData, data)
                }
            } else {
                withContext(Dispatchers.IO) {
                    repository.sendCommentRequest(formData)
                }
            }

        } catch (throwable: Exception) {
            // postValue works from any thread. A null exception message falls back to the
            // api_something_wrong string.
            stateLiveData.postValue(
                ResourceState.error(
                    CustomException(
                        -2,
                        throwable.message ?: context.getString(R.string.api_something_wrong)
                    )
                )
            )
        }
    }
