package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for firebase-crashlytics' FileStore (not on the class path), with the members background.QueryCallable
 * uses under their shrunk names: d(File[]) turns a possibly null array into a list; c, d and e are its three
 * report directories; a is its root directory (app.report.CrashReportHandler).
 */
public final class FileStore {
    public File a;
    public File c;
    public File d;
    public File e;

    public static List d(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
