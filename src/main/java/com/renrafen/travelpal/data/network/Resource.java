package com.renrafen.travelpal.data.network;

import com.renrafen.travelpal.data.model.CustomException;

/**
 * Each factory sets either data or customException, never both, and leaves message null.
 */
public class Resource<T> {

    public Status status;

    public T data;
    public String message;
    public CustomException customException;

    private Resource(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
    private Resource(Status status, CustomException customException, String message) {
        this.status = status;
        this.customException = customException;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null);
    }

    public static <T> Resource<T> error(CustomException customException) {
        return new Resource<>(Status.ERROR, customException, null);
    }

    /**
     * data may be null while the request is still running.
     */
    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null);
    }

}
