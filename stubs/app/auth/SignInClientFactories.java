package app.auth;

import app.service.ClientFactory;

/**
 * Stand-in for play-services-base's internal holder of the default sign-in client builder: the merged
 * ClientFactory's sign-in kind (4).
 */
public final class SignInClientFactories {
    public static final ClientFactory DEFAULT = new ClientFactory(4);

    private SignInClientFactories() {
    }
}
