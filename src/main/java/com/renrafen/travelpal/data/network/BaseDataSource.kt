package com.renrafen.travelpal.data.network

import com.renrafen.travelpal.data.model.CustomException
import com.renrafen.travelpal.data.model.Errors
import com.google.gson.Gson
import la.a_2
import lb.q0_2
import ra.c_2

abstract class BaseDataSource {

    private fun <T : Any> errorCheck(extraInfo: CustomException): ResourceState<T> {
        return ResourceState.error(extraInfo)
    }

    /**
     * Only a 2xx status with a non-null body becomes success. Every other response, including a
     * 2xx with no body, becomes an error carrying the HTTP status.
     */
    fun <T : Any> getResult(response: q0_2<T?>): ResourceState<T> {
        val raw = response.a

        try {
            val errorBody: String? = if (raw.s in 200..299) {
                response.b?.let { return ResourceState.success(it) }
            } else {
                response.c?.let { body ->
                    // Read the whole error body with the charset of its content type, UTF-8 otherwise
                    body.h().use { source ->
                        val charset = body.g()?.a(a_2.a) ?: a_2.a
                        source.D(c_2.r(source, charset))
                    }
                }
            }

            // A 2xx response with no body arrives here with errorBody null.
            val errorsDetail = Gson().fromJson(errorBody, Errors::class.java)
            val errorInfo = CustomException(raw.s, errorsDetail)
            return errorCheck(errorInfo)

        } catch (e: Exception) {
            val errorInfo = CustomException(1000, e.toString())
            return errorCheck(errorInfo)
        }
    }
}
