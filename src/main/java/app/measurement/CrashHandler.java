/*
 * Logs a thread's uncaught exceptions through the measurement error logger. Each handler keeps a
 * fixed tag, and the logger is looked up from the owner's app instance only when a crash happens.
 */
package app.measurement;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public final String threadTag;
    public final TaskExecutorQueue owner;

    public CrashHandler(TaskExecutorQueue tokenProvider, String threadName) {
        this.owner = tokenProvider;
        this.threadTag = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread task, Throwable e) {
        AppLogger logger = ((AppMeasurement) owner.appInstance).logger;
        AppMeasurement.requireInitialized(logger);
        logger.errorLogger.log(this.threadTag, e);
    }
}
