package app.transform;

import cache.ServiceCache;

import payload.Payload;

public interface Interceptor {
    /**
     * Implementations get a payload and the service cache and return a payload.
     */
    Payload transform(Payload e, ServiceCache serviceCache);
}
