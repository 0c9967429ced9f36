/*
 * Creates threads with set names; the int constructor pairs its mode with an AtomicInteger counter
 * starting at 1, while the no-arg constructor wraps the platform default factory and renames its
 * threads. Modes 0 and 1 build each name from a fixed string and the next counter value.
 */
package background;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import protect.strings.runtime.text;

public final class NamedThreadFactory implements ThreadFactory {

    /**
     * An AtomicInteger or a ThreadFactory, depending on the constructor; newThread casts it by
     * mode.
     */
    public final Object delegate;
    public final int mode;

    public NamedThreadFactory(int i) {
        this.mode = i;
        this.delegate = new AtomicInteger(1);
    }

    public NamedThreadFactory() {
        this.mode = 2;
        this.delegate = Executors.defaultThreadFactory();
    }

    @Override
    public Thread newThread(Runnable runnable) {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 0:
                StringBuilder sb = new StringBuilder(text.getDecryptedString("y~q\u007f"));
                // getAndIncrement keeps names distinct across threads: the first thread gets 1,
                // the next 2.
                sb.append(((AtomicInteger) obj).getAndIncrement());
                return new Thread(runnable, sb.toString());
            case 1:
                return new Thread(runnable, String.format(text.getDecryptedString("y~q~"), ((AtomicInteger) obj).getAndIncrement()));
            default:
                Thread newThread = ((ThreadFactory) obj).newThread(runnable);
                newThread.setName(text.getDecryptedString("y~qx"));
                return newThread;
        }
    }
}
