package crashreport;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Stand-in for a Firebase Crashlytics internal (not served here): the filter that picks stored report files
 * (background.QueryCallable kind 7). This stand-in accepts every file.
 */
public final class FileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return true;
    }
}
