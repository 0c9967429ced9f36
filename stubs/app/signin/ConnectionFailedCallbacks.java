package app.signin;

/**
 * Stand-in for play-services-base's internal sign-in callbacks binder interface (obfuscated in the
 * served artifact) that SignInStub implements; no member is called through it.
 */
public interface ConnectionFailedCallbacks {
}
