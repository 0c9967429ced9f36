package app.viewmodel2

import com.renrafen.travelpal.R
import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.network.ResourceState
import java.util.HashMap
import security.strings.decoder.text

internal suspend fun TravelDataSource.sharingLocationRequest(params: HashMap<String, String>) {
    try {
        val token = "${preferences[text.getDecryptedString("~~uy")]}"
        val responseData = apiHelper.getSharingLocation(token, params)
        // Success and failure both post to queryPlaces, and nothing is thrown to the caller.
        queryPlaces.h(getResult(responseData))
    } catch (e: Exception) {
        queryPlaces.h(ResourceState.error(
            CustomException(-1, e.message?:context.getString(R.string.api_something_wrong).also {
                // Reached only when e.message is null. A present message is neither logged nor
                // replaced.
                t9.u_2.o(text.getDecryptedString("~zsz"), it)
            })))
    }
}
