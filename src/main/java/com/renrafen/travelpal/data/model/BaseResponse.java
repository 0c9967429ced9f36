package com.renrafen.travelpal.data.model;

import app.json.JsonField;

import text.StringVault;

/**
 *Base model holding the status code, status, message and description of a response.
 */

public class BaseResponse {
    @JsonField("status_code")
    private int status_code;
    @JsonField("status")
    private final String status;
    @JsonField("message")
    private final String message;
    @JsonField("description")
    private final String description;

    /**
     * All three strings start from the same default. Values are filled only from the annotated
     * JSON fields, and status_code stays 0 when absent.
     */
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
