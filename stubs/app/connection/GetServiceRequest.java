package app.connection;

/**
 * Stand-in for play-services-base's Result interface as the copied sign-in parcels (app.signin) implement
 * it; the copies implement none of its members, so none are declared.
 */
public interface GetServiceRequest {
}
