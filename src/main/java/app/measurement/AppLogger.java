/*
 * Provides leveled logging that writes formatted messages to Android logcat and, for warnings and
 * errors, also posts them to the owner's task runner. Callers use the preset
 * ConnectionSpecSelector fields, while logInternal does the logcat check and the remote hand-off.
 * formatMessage and stringifyArg build the message text and can hide argument values when the
 * sensitive flag is set. The logcat tag is resolved once, lazily and under a lock, from the
 * owner's package name.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import text.StringDecoder;

public final class AppLogger extends LifecycleGuard {
    public char lastChar = 0;
    public long startMarker = -1;
    /**
     * Each selector pairs this logger with an android.util.Log priority (6 error, 5 warn, 4 info,
     * 3 debug, 2 verbose) and two boolean flags passed to ConnectionSpecSelector; only error and
     * warn have the flagged variants.
     */
    public final ConnectionSpecSelector errorLogger = new ConnectionSpecSelector(this, 6, false, false);
    public final ConnectionSpecSelector errorSampledLogger = new ConnectionSpecSelector(this, 6, true, false);
    public final ConnectionSpecSelector errorRedactedLogger = new ConnectionSpecSelector(this, 6, false, true);
    public final ConnectionSpecSelector warnLogger = new ConnectionSpecSelector(this, 5, false, false);
    public final ConnectionSpecSelector warnSampledLogger = new ConnectionSpecSelector(this, 5, true, false);
    public final ConnectionSpecSelector warnRedactedLogger = new ConnectionSpecSelector(this, 5, false, true);
    public final ConnectionSpecSelector infoLogger = new ConnectionSpecSelector(this, 4, false, false);
    public final ConnectionSpecSelector debugLogger = new ConnectionSpecSelector(this, 3, false, false);
    public final ConnectionSpecSelector verboseLogger = new ConnectionSpecSelector(this, 2, false, false);
    public String loggerTag;

    public AppLogger(AppMeasurement appMeasurement) {
        super(appMeasurement);
    }

    /**
     * Null stays null; any other string is wrapped so that stringifyArg returns its tag verbatim,
     * even in sensitive mode.
     */
    public static AppInfoKey wrapSensitive(String str) {
        return str == null ? null : new AppInfoKey(str);
    }

    /**
     * Joins the format and up to three stringified arguments, skipping empty pieces without
     * emitting their separator. The first argument is preceded by one separator if the format is
     * non-empty and by another otherwise, and later arguments use a third. A null format is
     * replaced before the emptiness check.
     */
    public static String formatMessage(boolean sensitive, String format, Object arg1, Object arg2, Object arg3) {
        String separator = StringDecoder.getDecryptedString("x~");
        if (format == null) {
            format = separator;
        }
        // All three arguments are stringified up front with the same sensitive flag.
        String str2 = stringifyArg(arg1, sensitive);
        String str3 = stringifyArg(arg2, sensitive);
        String str4 = stringifyArg(arg3, sensitive);
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(format)) {
            sb.append(format);
            separator = StringDecoder.getDecryptedString("\u007f|");
        }
        String decryptedString2 = StringDecoder.getDecryptedString("xx");
        if (!TextUtils.isEmpty(str2)) {
            sb.append(separator);
            sb.append(str2);
            separator = decryptedString2;
        }
        if (!TextUtils.isEmpty(str3)) {
            sb.append(separator);
            sb.append(str3);
            separator = decryptedString2;
        }
        if (!TextUtils.isEmpty(str4)) {
            sb.append(separator);
            sb.append(str4);
        }
        return sb.toString();
    }

    /**
     * Integers are widened to Long so both take the same masking path. In sensitive mode a Long of
     * magnitude 100 or more is reported only by its digit count: 12345 has five digits and becomes
     * 10000 and 99999 joined by a separator, with a sign marker before each bound when negative.
     * Smaller values and Booleans print unchanged.
     */
    public static String stringifyArg(Object obj, boolean sensitive) {
        String str2 = StringDecoder.getDecryptedString("x~");
        if (obj == null) {
            return str2;
        }
        if (obj instanceof Integer) {
            obj = Long.valueOf((long) ((Integer) obj).intValue());
        }
        if (!(obj instanceof Long)) {
            if (!(obj instanceof Boolean)) {
                if (obj instanceof Throwable) {
                    Throwable th = (Throwable) obj;
                    // Sensitive mode keeps only the exception class name and drops the message
                    // that toString would include.
                    StringBuilder sb = new StringBuilder(true != sensitive ? th.toString() : th.getClass().getName());
                    String name = AppMeasurement.class.getCanonicalName();
                    if (TextUtils.isEmpty(name)) {
                        name = str2;
                    } else {
                        // 46 is the character '.', so this cuts the qualified name down to its
                        // package.
                        int lastIndexOf = name.lastIndexOf(46);
                        if (lastIndexOf != -1) {
                            name = name.substring(0, lastIndexOf);
                        }
                    }
                    StackTraceElement[] stackTrace = th.getStackTrace();
                    // Walks the stack and appends the first non-native frame whose class is in the
                    // same package as AppMeasurement, then stops; if no frame matches, only the
                    // exception text is returned.
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        if (!stackTraceElement.isNativeMethod()) {
                            String className = stackTraceElement.getClassName();
                            if (className != null) {
                                if (TextUtils.isEmpty(className)) {
                                    className = str2;
                                } else {
                                    int lastIndexOf2 = className.lastIndexOf(46);
                                    if (lastIndexOf2 != -1) {
                                        className = className.substring(0, lastIndexOf2);
                                    }
                                }
                                if (className.equals(name)) {
                                    sb.append(StringDecoder.getDecryptedString("\u007f|"));
                                    sb.append(stackTraceElement);
                                    break;
                                }
                            }
                        }
                    }
                    return sb.toString();
                } else if (obj instanceof AppInfoKey) {
                    return ((AppInfoKey) obj).tag;
                } else {
                    // Any other object type is replaced by a fixed placeholder in sensitive mode
                    // and printed with toString otherwise.
                    if (sensitive) {
                        return StringDecoder.getDecryptedString("x~z");
                    }
                    return obj.toString();
                }
            }
            return obj.toString();
        } else if (!sensitive) {
            return obj.toString();
        } else {
            if (Math.abs(((Long) obj).longValue()) < 100) {
                return obj.toString();
            }
            String str5 = StringDecoder.getDecryptedString("x~z");
            if (obj.toString().charAt(0) == '-') {
                str2 = str5;
            }
            String valueOf = String.valueOf(Math.abs(((Long) obj).longValue()));
            long round = Math.round(Math.pow(10.0d, (double) (valueOf.length() - 1)));
            long round2 = Math.round(Math.pow(10.0d, (double) valueOf.length()) - 1.0d);
            return new StringBuilder(str2.length() + 43 + str2.length()).append(str2).append(round).append(StringDecoder.getDecryptedString("\u007fyp}")).append(str2).append(round2).toString();
        }
    }

    public final ConnectionSpecSelector getDebugLogger() {
        return this.debugLogger;
    }

    public final ConnectionSpecSelector getErrorLogger() {
        return this.errorLogger;
    }

    public final ConnectionSpecSelector getVerboseLogger() {
        return this.verboseLogger;
    }

    public final ConnectionSpecSelector getWarnLogger() {
        return this.warnLogger;
    }

    public final ConnectionSpecSelector getWarnRedactedLogger() {
        return this.warnRedactedLogger;
    }

    @Override // app.measurement.LifecycleGuard
    public final boolean isComplete() {
        return false;
    }

    /**
     * Computed once under this object's lock and then cached, so later changes to the owner's
     * package name are not picked up. Falls back to a fixed tag when the package name is null.
     */
    public final String getLoggerTag() {
        String str;
        synchronized (this) {
            if (this.loggerTag == null) {
                AppMeasurement appMeasurement = (AppMeasurement) this.owner;
                if (appMeasurement.packageName != null) {
                    this.loggerTag = appMeasurement.packageName;
                } else {
                    ((AppMeasurement) appMeasurement.dispatcher.owner).getClass();
                    this.loggerTag = StringDecoder.getDecryptedString("\u007fywu");
                }
            }
            com.google.firebase.a_2.k(this.loggerTag);
            str = this.loggerTag;
        }
        return str;
    }

    /**
     * Logcat output is skipped when suppressLogcat is set or Log.isLoggable rejects the tag and
     * level, and it is never masked. Warnings and errors (level 5 and up) also go to the task
     * runner unless suppressRemote is set.
     */
    public final void logInternal(int level, boolean suppressLogcat, boolean suppressRemote, String message, Object arg1, Object arg2, Object arg3) {
        if (!suppressLogcat && Log.isLoggable(getLoggerTag(), level)) {
            Log.println(level, getLoggerTag(), formatMessage(false, message, arg1, arg2, arg3));
        }
        if (!suppressRemote && level >= 5) {
            com.google.firebase.a_2.k(message);
            TaskExecutorQueue taskRunner = ((AppMeasurement) this.owner).taskRunner;
            // With no task runner, or one that is not yet ready, the message skips the remote path
            // and an error notice goes to logcat instead.
            if (taskRunner == null) {
                Log.println(6, getLoggerTag(), StringDecoder.getDecryptedString("y}w{"));
            } else if (!taskRunner.ready) {
                Log.println(6, getLoggerTag(), StringDecoder.getDecryptedString("y}wt"));
            } else {
                // The level is capped at 8 before it is handed to the posted task.
                taskRunner.post(new androidx.fragment.app.d1_2(this, level < 9 ? level : 8, message, arg1, arg2, arg3, 1));
            }
        }
    }
}
