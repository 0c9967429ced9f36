/*
 * SyncService built from a Context. It stores a LazyValue over a ContextSupplier created with kind
 * 2 as its transport, and it shares one static BackgroundThreadFactory across instances.
 */
package app.sync;

import android.content.Context;

import app.components.ContextSupplier;
import app.components.LazyValue;
import app.sync2.ValueSource;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TransportRegistrar implements SyncService {
    /**
     * Static, so all instances and MultiplexedHandler's kind 0 create path see the same factory.
     */
    public static final BackgroundThreadFactory threadFactory = new BackgroundThreadFactory();
    public final ValueSource transport;

    public TransportRegistrar(Context context) {
        // The supplier captures the context given to the constructor.
        LazyValue lazyTransport = new LazyValue(new ContextSupplier(2, context));

        new ThreadPoolExecutor(0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue(),
                threadFactory);
        // The transport is assigned last, after the executor is set up.
        transport = lazyTransport;
    }

}
