/*
 * Base model that Gson fills from the JSON keys status_code, status, message and description. The
 * no-arg constructor gives all three strings the same StringVault default, so any key missing from
 * the JSON leaves that default in place, while status_code stays 0.
 */
package com.renrafen.travelpal.data.model;

import com.google.gson.annotations.SerializedName;

import text.StringVault;

/**
 *Base model holding the status code, status, message and description of a response.
 */

public class BaseResponse {
    @SerializedName("status_code")
    private int status_code;
    @SerializedName("status")
    private final String status;
    @SerializedName("message")
    private final String message;
    @SerializedName("description")
    private final String description;

    public BaseResponse() {
        String defaultValue = StringVault.getDecryptedString("x~");
        this.message = defaultValue;
        this.status = defaultValue;
        this.description = defaultValue;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getStatus() {
        return this.status;
    }

    public final int getStatus_code() {
        return this.status_code;
    }
}
