package app.apiclient;

import app.api.ClientConfig;

/**
 * Stand-in for play-services-base's internal queued-call record (obfuscated in the served artifact): a
 * call, the sign-out generation it was made in, and the API it is for.
 */
public final class BaseEmptyBinding {
    public final ApiOperation operation;
    public final int generation;
    public final ClientConfig config;

    public BaseEmptyBinding(ApiOperation operation, int generation, ClientConfig config) {
        this.operation = operation;
        this.generation = generation;
        this.config = config;
    }
}
