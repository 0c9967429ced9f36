/*
 * Single-method factory contract that builds a SupportSQLiteOpenHelper from the configuration
 * passed in.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface OpenHelperFactory {
    SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration);
}
