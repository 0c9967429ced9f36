/*
 * Fetches the comment list off the main thread after marking commentsLiveData as loading, and
 * turns any exception into an error state with code -2.
 */
package app.ui.feedback

import app.viewmodel2.commentListRequest
import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the comment list on the IO dispatcher and publishes the loading and error states.
 */
internal suspend fun FeedbackViewModel.`loadResource`() {
        try {
            // LiveData.setValue must run on the main thread, so loading is published before
            // switching to the IO dispatcher.
            commentsLiveData.setValue(ResourceState.loading())
            withContext(Dispatchers.IO) {
                repository.commentListRequest()
            }
        } catch (throwable: Exception) {
            commentsLiveData.postValue(ResourceState.error(CustomException(-2, throwable.message ?: context.getString(R.string.api_something_wrong))))
        }
    }
