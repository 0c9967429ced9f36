package app.store;

import android.database.Cursor;

import v4.StoreConfig;

/**
 * Stand-in for datatransport's SQLiteEventStore (not on the class path): only the members app.sync.MultiplexedHandler
 * uses. mapCursor is its tryWithCursor: maps the cursor, then closes it.
 */
public final class SqlStore {
    public static final StoreConfig CONFIG = new StoreConfig();

    public static Object mapCursor(Cursor cursor, Mapper mapper) {
        try {
            return mapper.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
