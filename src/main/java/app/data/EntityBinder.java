/*
 * Binds one of four entity kinds into the parameters of a Room insert statement and supplies that
 * statement's text, both chosen by the kind number. Kinds 0, 1 and 2 bind DriverList, FeedbackList
 * and ProfileData, and any other value binds SosListData. DataHub's database constructor creates
 * kind 0, so insertAll stores DriverList rows. Every nullable field becomes SQL NULL rather than
 * being skipped, so each parameter slot is bound on every call.
 */
package app.data;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renrafen.travelpal.data.db.AppDatabase;
import com.renrafen.travelpal.data.model.local.ProfileData;
import com.renrafen.travelpal.data.model.local.SosListData;
import com.renrafen.travelpal.data.model.response.feetbacklist.FeedbackList;
import com.renrafen.travelpal.data.model.response.vehicleinfo.DriverList;

import protect.strings.codec.StringCipher;

/** Binds one of several entity types to an insert statement, chosen by {@link #_playlistId}. */
public final class EntityBinder extends EntityInsertionAdapter {
    /**
     * Selects both the bind layout and the query text, so the two must change together; any value
     * outside 0 to 2 takes the SosListData branch.
     */
    public final int _playlistId;
    public final Object _req;

    public EntityBinder(Object obj, AppDatabase appDatabase, int playlistId) {
        super(appDatabase);
        this._playlistId = playlistId;
        this._req = obj;
    }

    /**
     * Parameter indexes are 1-based and follow the column order of the query from createQuery for
     * the same kind. Example: a driver with a null id and a first name binds NULL at 1 and the
     * name at 2.
     */
    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this._playlistId) {
            case 0:
                DriverList driverList = (DriverList) obj;
                if (driverList.getDriverId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    // The boxed driver id is unboxed to int and widened to long for bindLong.
                    supportSQLiteStatement.bindLong(1, driverList.getDriverId().intValue());
                }
                if (driverList.getFirstName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, driverList.getFirstName());
                }
                if (driverList.getLastName() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, driverList.getLastName());
                }
                if (driverList.getDriverBadgeNo() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, driverList.getDriverBadgeNo());
                }
                if (driverList.getDriverEmail() == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, driverList.getDriverEmail());
                    return;
                }
            case 1:
                FeedbackList feedbackList = (FeedbackList) obj;
                // The id, like the last field below, is bound without a null check, unlike the
                // text fields of this kind.
                supportSQLiteStatement.bindLong(1, feedbackList.getId());
                if (feedbackList.getName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, feedbackList.getName());
                }
                if (feedbackList.getDescription() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, feedbackList.getDescription());
                }
                supportSQLiteStatement.bindLong(4, feedbackList.getShowforusercreation());
                return;
            case 2:
                ProfileData profileData = (ProfileData) obj;
                supportSQLiteStatement.bindLong(1, profileData.getId());
                if (profileData.getFirst_name() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, profileData.getFirst_name());
                }
                if (profileData.getLast_name() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, profileData.getLast_name());
                }
                if (profileData.getEmail() == null) {
                    supportSQLiteStatement.bindNull(4);
                    return;
                } else {
                    supportSQLiteStatement.bindString(4, profileData.getEmail());
                    return;
                }
            // Reached for every kind other than 0, 1 and 2.
            default:
                SosListData sosListData = (SosListData) obj;
                supportSQLiteStatement.bindLong(1, sosListData.getId());
                if (sosListData.getFirst_name() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, sosListData.getFirst_name());
                }
                if (sosListData.getPlateNumber() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, sosListData.getPlateNumber());
                }
                if (sosListData.getLink() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, sosListData.getLink());
                }
                if (sosListData.getMobileNumber() == null) {
                    supportSQLiteStatement.bindNull(5);
                    return;
                } else {
                    supportSQLiteStatement.bindString(5, sosListData.getMobileNumber());
                    return;
                }
        }
    }

    @Override
    public final String createQuery() {
        switch (this._playlistId) {
            case 0:
                return StringCipher.getDecryptedString("y~vx");
            case 1:
                return StringCipher.getDecryptedString("y~v\u007f");
            case 2:
                return StringCipher.getDecryptedString("y~v~");
            default:
                return StringCipher.getDecryptedString("y~v}");
        }
    }
}
