/*
 * Exception with a numeric code and one of three detail forms: a plain string, an ApiError or an
 * Errors object. Every constructor chains to the no-arg one, so error starts at the StringVault
 * default and only the String constructor or setError replaces it. apiError and errors stay null
 * unless they are passed in or set. The super constructor gets no message, so callers must read
 * getError rather than getMessage.
 */
package com.renrafen.travelpal.data.model;

import text.StringVault;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception carrying an error code together with an error message, an ApiError or Errors.
 */

public final class CustomException  extends Exception {
    private String error = StringVault.getDecryptedString("x~");
    private int code;
    private ApiError apiError;
    private Errors errors;

    public final ApiError getApiError() {
        return this.apiError;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getError() {
        return this.error;
    }

    public final Errors getErrors() {
        return this.errors;
    }

    public final void setApiError(ApiError apiError) {
        this.apiError = apiError;
    }

    public final void setCode(int i) {
        this.code = i;
    }

    public final void setError(String str) {
        // Throws when str is null, so error cannot become null through this setter.
        Intrinsics.checkNotNullParameter(str, StringVault.getDecryptedString("}yzt"));
        this.error = str;
    }

    public final void setErrors(Errors errors) {
        this.errors = errors;
    }


    public CustomException(int code, Errors errors) {
        // Runs the field initializer, so error holds its default before code and errors are
        // assigned.
        this();
        this.code = code;
        this.errors = errors;
    }

    public CustomException(int code, ApiError apiError) {
        this();
        this.code = code;
        this.apiError = apiError;
    }

    public CustomException(int code, String str) {
        this();
        // Throws on a null str before any field is assigned.
        Intrinsics.checkNotNullParameter(str, StringVault.getDecryptedString("~xu}"));
        this.code = code;
        this.error = str;
    }

    public CustomException() {}
}
