package scheduling;

/** Stand-in for the default time source a firebase-crashlytics internal cache is built with (not on the class path). */
public final class Schedulers {
    public static final Object DEFAULT = new Object();
}
