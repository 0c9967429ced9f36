package com.renrafen.travelpal.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Error model holding a message and a map of errors.
 */
public final class ApiError {

    @SerializedName("error")
    private Map<String, String> error;
    private String message;

    public ApiError(String message, Map<String, String> error) {
        this.message = message;
        this.error = error;
    }

    public final Map<String, String> getError() {
        return error;
    }

    public final String getMessage() {
        return message;
    }

    public final void setError(Map<String, String> map) {
        this.error = map;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    // Leaves the error map null when bit 2 of the mask is set
    public ApiError(String message, Map map, int mask, DefaultConstructorMarker marker) {
        // With mask 2 or 3 the map is dropped and error is null. With mask 0 or 1 the given map is
        // kept.
        this(message, (mask & 2) != 0 ? null : map);
    }
}
