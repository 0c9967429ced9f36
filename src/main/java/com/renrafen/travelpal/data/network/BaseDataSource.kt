/*
 * Turns a Retrofit response into a ResourceState. A 2xx status with a non-null body becomes
 * success. Any other response becomes an error whose CustomException pairs the HTTP code with the
 * error body parsed into Errors. Any exception while reading or parsing becomes error code 1000
 * with the exception text.
 */
package com.renrafen.travelpal.data.network

import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.model.Errors
import com.google.gson.Gson
import okhttp3.internal.readBomAsCharset
import retrofit2.Response

abstract class BaseDataSource {

    private fun <T : Any> errorCheck(extraInfo: CustomException): ResourceState<T> {
        return ResourceState.error(extraInfo)
    }

    fun <T : Any> getResult(response: Response<T?>): ResourceState<T> {
        val raw = response.raw()

        try {
            val errorBody: String? = if (raw.code in 200..299) {
                // The let returns from getResult, so control only falls through when the body is
                // null.
                response.body()?.let { return ResourceState.success(it) }
            } else {
                response.errorBody()?.let { body ->
                    // Read the whole error body with the charset of its content type, UTF-8 otherwise
                    body.source().use { source ->
                        val charset = body.contentType()?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                        // A byte-order mark, if present, is consumed and picks the charset;
                        // otherwise the one found above is used.
                        source.readString(source.readBomAsCharset(charset))
                    }
                }
            }

            // A 2xx response with a null body, or a missing error body, leaves errorBody null, and
            // Gson then returns null.
            val errorsDetail = Gson().fromJson(errorBody, Errors::class.java)
            val errorInfo = CustomException(raw.code, errorsDetail)
            return errorCheck(errorInfo)

        } catch (e: Exception) {
            val errorInfo = CustomException(1000, e.toString())
            return errorCheck(errorInfo)
        }
    }
}
