/*
 * Describes one request outcome as a status plus either its payload or a CustomException, built
 * only through the static factories because both constructors are private. The fields stay public
 * and assignable, so code holding an instance can still change them after the factory returns.
 */
package com.renrafen.travelpal.data.network;

import com.renrafen.travelpal.data.model.CustomException;

/**
 * Each factory sets either data or customException, never both, and leaves message null.
 */
public class ResourceState<T> {

    public enum Status {
        SUCCESS,
        ERROR,
        LOADING
    }

    public Status status;

    public T data;
    public String message;
    public CustomException customException;

    /**
     * The two constructors are told apart by the static type of the second argument: success and
     * loading pass T, error passes a CustomException.
     */
    private ResourceState(Status status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }
    private ResourceState(Status status, CustomException customException, String message) {
        this.status = status;
        this.customException = customException;
        this.message = message;
    }

    public static <T> ResourceState<T> success(T data) {
        return new ResourceState<>(Status.SUCCESS, data, null);
    }

    public static <T> ResourceState<T> error(CustomException customException) {
        return new ResourceState<>(Status.ERROR, customException, null);
    }

    /**
     * data may be null while the request is still running.
     */
    public static <T> ResourceState<T> loading(T data) {
        return new ResourceState<>(Status.LOADING, data, null);
    }

    public static <T> ResourceState<T> loading() {
        // Hands an explicit null to loading(T), giving a LOADING state whose data is null.
        return loading(null);
    }

    public Status getStatus() {
        return status;
    }

    public T getResponse() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public CustomException getCustomException() {
        return customException;
    }

}
