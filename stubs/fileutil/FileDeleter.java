package fileutil;

import java.io.File;
import java.util.List;

/** Stand-in for a Firebase Crashlytics file helper (not served here): deletes each file of a list. */
public final class FileDeleter {
    private FileDeleter() {
    }

    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
