/*
 * Supplies one of four fixed statement texts to Room's shared statement, chosen by _playlistId;
 * values other than 0 to 2 take the last one. DataHub's database constructor creates kind 0, and
 * deleteAll acquires and releases it around each run.
 */
package app.data;

import androidx.room.SharedSQLiteStatement;

import com.renrafen.travelpal.data.db.AppDatabase;

import protect.strings.codec.StringCipher;

/** Shared statement whose query text is chosen by {@link #_playlistId}. */
public final class EntityDeleteQuery extends SharedSQLiteStatement {
    public final int _playlistId;
    public final Object _req;

    public EntityDeleteQuery(Object obj, AppDatabase appDatabase, int playlistId) {
        super(appDatabase);
        this._playlistId = playlistId;
        this._req = obj;
    }

    @Override
    public final String createQuery() {
        switch (this._playlistId) {
            case 0:
                return StringCipher.getDecryptedString("y~t{");
            case 1:
                return StringCipher.getDecryptedString("y~tz");
            case 2:
                return StringCipher.getDecryptedString("y~ty");
            default:
                return StringCipher.getDecryptedString("y~tx");
        }
    }
}
