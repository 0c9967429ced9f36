package app.client;

import okhttp3.Address;

/**
 * Stand-in for OkHttp's RouteSelector as its selectProxies lambda (NavigationTask, default kind) reads it:
 * the served RouteSelector keeps its Address private, so this holds it in the field the lambda reads.
 */
public final class ClientRef {
    public Address config;
}
