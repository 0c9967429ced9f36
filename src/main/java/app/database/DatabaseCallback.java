/*
 * Abstract base for database lifecycle callbacks: a subclass fixes its schema version at
 * construction and supplies create, upgrade, downgrade and open handling, while configure by
 * default only null-checks its argument. A static helper deletes a database file by path and skips
 * blank names and names equal, ignoring case, to a decoded constant. It logs each attempt, and it
 * logs a failure instead of throwing it.
 */
package app.database;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renrafen.travelpal.LogStub;

import java.io.File;

import secure.text.decoder.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DatabaseCallback {
    public final int version;

    public DatabaseCallback(int version) {
        this.version = version;
    }

    public abstract void onCreate(SupportSQLiteDatabase db);

    public abstract void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

    public void onConfigure(SupportSQLiteDatabase db) {
        Intrinsics.checkNotNullParameter(db, TextDecryptor.getDecryptedString(""));
    }

    public abstract void onDowngrade(SupportSQLiteDatabase db, int oldVersion, int newVersion);

    public abstract void onOpen(SupportSQLiteDatabase db);

    /**
     * The file is removed through SQLiteDatabase.deleteDatabase, which also removes the database's
     * journal and related side files.
     */
    public static void deleteDatabaseFile(String fileName) {
        String excludedName = TextDecryptor.getDecryptedString("");
        // Names matching the decoded constant and blank names are left alone
        if (StringsKt.equals(fileName, excludedName, true)) {
            return;
        }
        // Because of trim(), a name made only of spaces counts as blank and is skipped before any
        // logging.
        if (fileName.trim().isEmpty()) {
            return;
        }
        String messagePrefix = TextDecryptor.getDecryptedString("");
        String tag = TextDecryptor.getDecryptedString("");
        LogStub.getReturnInt(tag, messagePrefix + fileName);
        // An exception raised while building the File or deleting it is logged under the same tag
        // and not thrown, so the caller gets no signal that deletion failed.
        try {
            File databaseFile = new File(fileName);
            SQLiteDatabase.deleteDatabase(databaseFile);
        } catch (Exception e) {
            String failureMessage = TextDecryptor.getDecryptedString("");
            LogStub.getReturnInt(tag, failureMessage, e);
        }
    }
}
