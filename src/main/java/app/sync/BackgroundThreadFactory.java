/*
 * Thread factory that names every new thread with one fixed encoded string. TransportRegistrar
 * passes it to its executor.
 */
package app.sync;

import java.util.concurrent.ThreadFactory;

import text.EncodedStrings;

public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable,
                EncodedStrings.decode("}|r{"));
    }
}
