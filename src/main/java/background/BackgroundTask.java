/*
 * Base for runnables that take an argument through process, all sharing one thread pool whose
 * threads are named by NamedThreadFactory mode 0.
 */
package background;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class BackgroundTask implements Runnable {

    /**
     * The ten-slot queue fills before threads beyond the fifth start.
     */
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(5, 128, 1, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(10),
                new NamedThreadFactory(0));

    public volatile int state;

    public abstract void process(Object arg);

}
