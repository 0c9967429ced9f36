package app.fonts;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for androidx.core's internal RequestExecutor.DefaultThreadFactory as the copied font loader
 * (app.fonts.FontLoader) passes it to its executor: background-priority threads.
 */
public final class AccountCallback implements ThreadFactory {
    @Override
    public Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        });
    }
}
