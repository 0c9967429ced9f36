package chain;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for a Firebase Crashlytics internal (not served here): the shared executor holder whose
 * static field CertificateHashTask's default kind reads (the value is not used there).
 */
public final class SharedExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
