/*
 * One class plays several unrelated roles, and the constructor chosen decides which one. The roles
 * are a Room open-helper delegate for a database, a Glide transcoder that compresses bitmaps to
 * bytes, an accessibility command that sets a bottom sheet's state, an index cursor over a list, a
 * holder for font lookup results, and a source of Position entries. Every role reads the same two
 * fields: data holds the object the role works on, and type holds an int whose meaning depends on
 * the role. Each method casts data to the class its role needs, so call it only on an instance
 * built for that role.
 */
package app.fonts;

import android.graphics.Bitmap;
import android.view.View;

import androidx.core.provider.FontsContractCompat;
import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renrafen.travelpal.data.db.AppDatabase_Impl;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import security.strings.codec.text;

import sequence.Position;
import sequence.Source;


public final class ConfigHolder extends RoomOpenHelper.Delegate implements ResourceTranscoder, AccessibilityViewCommand {
    /**
     * Role payload, fixed at construction: the database, a list, a Source, a compression format, a
     * font array, or any object given to the generic constructor, such as a bottom sheet behavior.
     */
    public final Object data;
    /**
     * Role int, left mutable: bitmap quality for transcode, target sheet state for perform, cursor
     * index for hasMore and toCacheEntry, or the lookup status FontLoader reads. Constructors that
     * do not assign it leave it at 0.
     */
    public int type;

    public ConfigHolder(int i, Object obj) {
        // Non-database roles never act as the open-helper delegate, so they pass 0 as the
        // delegate's version.
        super(0);
        this.data = obj;
        this.type = i;
    }

    /**
     * Goes through the int constructor's 5 branch, so data is Source.DEFAULT and type stays 0.
     * ofDefault().toCacheEntry() therefore yields a Position built from 0 and Source.DEFAULT.
     */
    public static ConfigHolder ofDefault() {
        return new ConfigHolder(5);
    }

    @Override // RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The seven stored statements run one after another on the given database. If one throws,
        // the statements after it are not run.
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|u\u007f"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|ux"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|uy"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|uz"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|u{"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|ut"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|uu"));
    }

    /**
     * Five tables are checked in turn against what TableInfo.read finds. The first mismatch
     * returns a failed ValidationResult whose message holds the expected and found specs, and later
     * tables are not checked. Success requires all five to match.
     */
    @Override // RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // First expected table: four required columns. Only the first has primary-key position 1,
        // and the rest carry 0, so the found table must have exactly that single-column key.
        HashMap hashMap = new HashMap(4);
        hashMap.put(text.getDecryptedString("y{z"), new TableInfo.Column(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap.put(text.getDecryptedString("}yrx"), new TableInfo.Column(text.getDecryptedString("}yrx"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap.put(text.getDecryptedString("}zv|"), new TableInfo.Column(text.getDecryptedString("}zv|"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap.put(text.getDecryptedString("y~qy"), new TableInfo.Column(text.getDecryptedString("y~qy"), text.getDecryptedString("z|z|"), true, 0, null, 1));
        // Empty sets go in as the expected foreign keys and indices, so the found table is
        // compared against a spec with none.
        HashSet hashSet = new HashSet(0);
        TableInfo firstTable = new TableInfo(text.getDecryptedString("~xtt"), hashMap, hashSet, new HashSet(0));
        // TableInfo.read inspects the table as it exists in the opened file. The equality check
        // then compares it field by field with the expected spec built above.
        TableInfo firstFound = TableInfo.read(supportSQLiteDatabase, text.getDecryptedString("~xtt"));
        if (!firstTable.equals(firstFound)) {
            // The failure message joins a per-table prefix, the expected spec, a shared separator
            // and the found spec, each spec through TableInfo's toString.
            return new RoomOpenHelper.ValidationResult(false, text.getDecryptedString("z|z\u007f") + firstTable + text.getDecryptedString("z|z~") + firstFound);
        }
        // Second table: seven required columns, keyed on the first column as before. A missing,
        // extra or retyped column fails the check.
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put(text.getDecryptedString("y{z"), new TableInfo.Column(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap2.put(text.getDecryptedString("~\u007ft~"), new TableInfo.Column(text.getDecryptedString("~\u007ft~"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~qx"), new TableInfo.Column(text.getDecryptedString("~~qx"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("z|zx"), new TableInfo.Column(text.getDecryptedString("z|zx"), text.getDecryptedString("z|z|"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~qy"), new TableInfo.Column(text.getDecryptedString("~~qy"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~qz"), new TableInfo.Column(text.getDecryptedString("~~qz"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~q{"), new TableInfo.Column(text.getDecryptedString("~~q{"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        TableInfo secondTable = new TableInfo(text.getDecryptedString("~xtz"), hashMap2, new HashSet(0), new HashSet(0));
        TableInfo secondFound = TableInfo.read(supportSQLiteDatabase, text.getDecryptedString("~xtz"));
        if (!secondTable.equals(secondFound)) {
            return new RoomOpenHelper.ValidationResult(false, text.getDecryptedString("z|zy") + secondTable + text.getDecryptedString("z|z~") + secondFound);
        }
        // Third table: four required columns with a single-column key on the first.
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put(text.getDecryptedString("y{z"), new TableInfo.Column(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap3.put(text.getDecryptedString("~xz|"), new TableInfo.Column(text.getDecryptedString("~xz|"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap3.put(text.getDecryptedString("~xz}"), new TableInfo.Column(text.getDecryptedString("~xz}"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap3.put(text.getDecryptedString("~xz~"), new TableInfo.Column(text.getDecryptedString("~xz~"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        TableInfo thirdTable = new TableInfo(text.getDecryptedString("~xt{"), hashMap3, new HashSet(0), new HashSet(0));
        TableInfo thirdFound = TableInfo.read(supportSQLiteDatabase, text.getDecryptedString("~xt{"));
        if (!thirdTable.equals(thirdFound)) {
            return new RoomOpenHelper.ValidationResult(false, text.getDecryptedString("z|zz") + thirdTable + text.getDecryptedString("z|z~") + thirdFound);
        }
        HashMap hashMap4 = new HashMap(5);
        // Every column in this table passes false as the third Column argument, unlike the
        // other tables, and the found spec must agree.
        hashMap4.put(text.getDecryptedString("y~qz"), new TableInfo.Column(text.getDecryptedString("y~qz"), text.getDecryptedString("z|z|"), false, 1, null, 1));
        hashMap4.put(text.getDecryptedString("~\u007ftt"), new TableInfo.Column(text.getDecryptedString("~\u007ftt"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap4.put(text.getDecryptedString("~\u007ftu"), new TableInfo.Column(text.getDecryptedString("~\u007ftu"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap4.put(text.getDecryptedString("~\u007fuy"), new TableInfo.Column(text.getDecryptedString("~\u007fuy"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap4.put(text.getDecryptedString("~~w~"), new TableInfo.Column(text.getDecryptedString("~~w~"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        TableInfo fourthTable = new TableInfo(text.getDecryptedString("~xtu"), hashMap4, new HashSet(0), new HashSet(0));
        TableInfo fourthFound = TableInfo.read(supportSQLiteDatabase, text.getDecryptedString("~xtu"));
        if (!fourthTable.equals(fourthFound)) {
            return new RoomOpenHelper.ValidationResult(false, text.getDecryptedString("z|z{") + fourthTable + text.getDecryptedString("z|z~") + fourthFound);
        }
        // Fifth table: the key column plus one more required column. Its last three columns are
        // declared nullable, so the found table must also allow nulls there.
        HashMap hashMap5 = new HashMap(5);
        hashMap5.put(text.getDecryptedString("y{z"), new TableInfo.Column(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap5.put(text.getDecryptedString("~xz|"), new TableInfo.Column(text.getDecryptedString("~xz|"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap5.put(text.getDecryptedString("~}u\u007f"), new TableInfo.Column(text.getDecryptedString("~}u\u007f"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap5.put(text.getDecryptedString("~sw}"), new TableInfo.Column(text.getDecryptedString("~sw}"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap5.put(text.getDecryptedString("~~zu"), new TableInfo.Column(text.getDecryptedString("~~zu"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        TableInfo fifthTable = new TableInfo(text.getDecryptedString("~xu|"), hashMap5, new HashSet(0), new HashSet(0));
        TableInfo fifthFound = TableInfo.read(supportSQLiteDatabase, text.getDecryptedString("~xu|"));
        // This is reached only after the first four tables matched, so a match here means the
        // whole schema validated and no message is needed.
        if (fifthTable.equals(fifthFound)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, text.getDecryptedString("z|zt") + fifthTable + text.getDecryptedString("z|z~") + fifthFound);
    }

    // The open helper's other hooks. Room's state for an opened database lives in the database
    // class, so they hand on to it.
    @Override // RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        ((AppDatabase_Impl) this.data).dropAllTables(supportSQLiteDatabase);
    }

    @Override // RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        ((AppDatabase_Impl) this.data).onCreateDatabase(supportSQLiteDatabase);
    }

    @Override // RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        ((AppDatabase_Impl) this.data).onOpenDatabase(supportSQLiteDatabase);
    }

    /**
     * Pairs the index in type with the Source in data. It works only for instances whose data is a
     * Source, such as the one ofDefault builds.
     */
    public final Position toCacheEntry() {
        return new Position(this.type, (Source) this.data);
    }

    /**
     * True while type, used as an index, is below the list's size. With the list constructor type
     * starts at 0, so an empty list gives false at once and a list of three gives true for 0, 1
     * and 2. The caller advances by writing type.
     */
    public final boolean hasMore() {
        return this.type < ((List) this.data).size();
    }

    /**
     * Moves the bottom sheet held in data to the state held in type, and always reports the
     * command as handled.
     */
    @Override // AccessibilityViewCommand
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        ((BottomSheetBehavior) this.data).setState(this.type);
        return true;
    }

    @Override // ResourceTranscoder
    public final Resource transcode(Resource resource, Options options) {
        // Compresses the bitmap with the format in data at the quality in type; ConfigHolder(0),
        // for example, gives JPEG at 100. The input resource is recycled right after compressing,
        // so callers must not use it again; the returned resource wraps the produced bytes.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.type, byteArrayOutputStream);
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    public ConfigHolder(AppDatabase_Impl appDatabase_Impl) {
        // Paired with a database, type is 1: the schema version the open helper checks.
        super(1);
        // The version goes to the parent delegate, and type is set to the same value for this
        // role.
        this.type = 1;
        this.data = appDatabase_Impl;
    }

    /**
     * List-cursor role: type is not assigned and so starts at 0, which means the first hasMore
     * call checks index 0.
     */
    public ConfigHolder(ArrayList arrayList) {
        super(0);
        this.data = arrayList;
    }

    /**
     * The argument only picks a branch and is not stored. Any value other than 5 sets up the
     * transcoder for JPEG at quality 100, while 5 stores Source.DEFAULT and leaves type at 0.
     */
    public ConfigHolder(int i) {
        super(0);
        if (i != 5) {
            this.type = 100;
            this.data = Bitmap.CompressFormat.JPEG;
            return;
        }
        this.data = Source.DEFAULT;
    }

    /**
     * Font lookup result read by FontLoader. A type of 0 means data holds the fonts to check,
     * which may be null or empty; 1 maps to status -2 and any other value to -3.
     */
    public ConfigHolder(int i, FontsContractCompat.FontInfo[] fonts) {
        super(0);
        this.type = i;
        this.data = fonts;
    }
}
