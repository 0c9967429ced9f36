package reports;

import java.nio.charset.Charset;

/**
 * Stand-in for Crashlytics' internal report-file store as app.fonts.SortComparator kinds 2 and 3 read
 * it: the files' charset and the length of the event-file name prefix ("event" and a 10-digit counter).
 */
public final class ReportFiles {
    public static final Charset charset = Charset.forName("UTF-8");
    public static final int prefixLength = 15;

    private ReportFiles() {
    }
}
