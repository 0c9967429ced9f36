package crashreport;

import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;

/**
 * Stand-in for a Firebase Crashlytics internal (not served here): the crash report controller, with only the
 * members background.QueryCallable kinds 7 and 8 use.
 */
public final class CrashReportStore {
    public static final FileFilter fileFilter = new FileFilter();
    public StorageState storageState = new StorageState();
    public Workers workers = new Workers();
    public Storage storage = new Storage();
    public Reporting reporting = new Reporting();
    public StorageState.Signal completion = new StorageState.Signal();

    /** Keeps the given report identifier; this stand-in writes nothing. */
    public static void persist(CrashReportStore store, String sessionId) {
    }

    public static final class Workers {
        public Object executor;
    }

    public static final class Storage {
        public File root;
    }

    public static final class Reporting {
        public Persistence persistence = new Persistence();
    }

    public static final class Persistence {
        public FileStore fileStore;
    }
}
