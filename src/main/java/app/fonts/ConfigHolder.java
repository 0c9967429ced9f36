package app.fonts;

import android.graphics.Bitmap;
import android.view.View;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.renrafen.travelpal.data.db.AppDatabase_Impl;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import payload.PendingCall;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import bindings.BaseEmptyBinding;

import dbopen.SchemaCheck;

import security.strings.codec.text;

import sequence.Position;
import sequence.Source;

import settings.ServiceCache;

import tables.ColumnSpec;
import tables.TableSpec;

import transform.ResourceTransform;

import resource.ResourceHandle;

/**
 * One two-field holder serves unrelated uses, and what type and data mean depends on the
 * constructor. Each method casts data to the class it expects, so calling it on a holder built for
 * another use throws ClassCastException.
 */
public final class ConfigHolder implements ResourceTransform, BaseEmptyBinding {
    public final Object data;
    public int type;

    public ConfigHolder(int i, Object obj) {
        this.data = obj;
        this.type = i;
    }

    /**
     * Goes through ConfigHolder(int) with 5, so data is Source.DEFAULT and type stays 0.
     */
    public static ConfigHolder ofDefault() {
        return new ConfigHolder(5);
    }

    /**
     * Seven statements run in the listed order, one execSQL call each. If one throws, the ones
     * after it do not run.
     */
    public static void createSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|u\u007f"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|ux"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|uy"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|uz"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|u{"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|ut"));
        supportSQLiteDatabase.execSQL(text.getDecryptedString("z|uu"));
    }

    /**
     * Five tables are checked in turn against what TableSpec.read finds. The first mismatch
     * returns a failed SchemaCheck whose message holds the expected and found specs, and later
     * tables are not checked. Success requires all five to match.
     */
    public static SchemaCheck validateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(4);
        hashMap.put(text.getDecryptedString("y{z"), new ColumnSpec(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap.put(text.getDecryptedString("}yrx"), new ColumnSpec(text.getDecryptedString("}yrx"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap.put(text.getDecryptedString("}zv|"), new ColumnSpec(text.getDecryptedString("}zv|"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap.put(text.getDecryptedString("y~qy"), new ColumnSpec(text.getDecryptedString("y~qy"), text.getDecryptedString("z|z|"), true, 0, null, 1));
        HashSet hashSet = new HashSet(0);
        TableSpec firstTable = new TableSpec(text.getDecryptedString("~xtt"), hashMap, hashSet, new HashSet(0));
        TableSpec firstFound = TableSpec.read(supportSQLiteDatabase, text.getDecryptedString("~xtt"));
        // The whole table spec is compared, so any differing, missing or extra column fails the
        // check.
        if (!firstTable.equals(firstFound)) {
            return new SchemaCheck(text.getDecryptedString("z|z\u007f") + firstTable + text.getDecryptedString("z|z~") + firstFound, false);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put(text.getDecryptedString("y{z"), new ColumnSpec(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap2.put(text.getDecryptedString("~\u007ft~"), new ColumnSpec(text.getDecryptedString("~\u007ft~"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~qx"), new ColumnSpec(text.getDecryptedString("~~qx"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("z|zx"), new ColumnSpec(text.getDecryptedString("z|zx"), text.getDecryptedString("z|z|"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~qy"), new ColumnSpec(text.getDecryptedString("~~qy"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~qz"), new ColumnSpec(text.getDecryptedString("~~qz"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap2.put(text.getDecryptedString("~~q{"), new ColumnSpec(text.getDecryptedString("~~q{"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        TableSpec secondTable = new TableSpec(text.getDecryptedString("~xtz"), hashMap2, new HashSet(0), new HashSet(0));
        TableSpec secondFound = TableSpec.read(supportSQLiteDatabase, text.getDecryptedString("~xtz"));
        if (!secondTable.equals(secondFound)) {
            return new SchemaCheck(text.getDecryptedString("z|zy") + secondTable + text.getDecryptedString("z|z~") + secondFound, false);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put(text.getDecryptedString("y{z"), new ColumnSpec(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap3.put(text.getDecryptedString("~xz|"), new ColumnSpec(text.getDecryptedString("~xz|"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap3.put(text.getDecryptedString("~xz}"), new ColumnSpec(text.getDecryptedString("~xz}"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap3.put(text.getDecryptedString("~xz~"), new ColumnSpec(text.getDecryptedString("~xz~"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        TableSpec thirdTable = new TableSpec(text.getDecryptedString("~xt{"), hashMap3, new HashSet(0), new HashSet(0));
        TableSpec thirdFound = TableSpec.read(supportSQLiteDatabase, text.getDecryptedString("~xt{"));
        if (!thirdTable.equals(thirdFound)) {
            return new SchemaCheck(text.getDecryptedString("z|zz") + thirdTable + text.getDecryptedString("z|z~") + thirdFound, false);
        }
        HashMap hashMap4 = new HashMap(5);
        // Every column in this table passes false as the third ColumnSpec argument, unlike the
        // other tables, and the found spec must agree.
        hashMap4.put(text.getDecryptedString("y~qz"), new ColumnSpec(text.getDecryptedString("y~qz"), text.getDecryptedString("z|z|"), false, 1, null, 1));
        hashMap4.put(text.getDecryptedString("~\u007ftt"), new ColumnSpec(text.getDecryptedString("~\u007ftt"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap4.put(text.getDecryptedString("~\u007ftu"), new ColumnSpec(text.getDecryptedString("~\u007ftu"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap4.put(text.getDecryptedString("~\u007fuy"), new ColumnSpec(text.getDecryptedString("~\u007fuy"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap4.put(text.getDecryptedString("~~w~"), new ColumnSpec(text.getDecryptedString("~~w~"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        TableSpec fourthTable = new TableSpec(text.getDecryptedString("~xtu"), hashMap4, new HashSet(0), new HashSet(0));
        TableSpec fourthFound = TableSpec.read(supportSQLiteDatabase, text.getDecryptedString("~xtu"));
        if (!fourthTable.equals(fourthFound)) {
            return new SchemaCheck(text.getDecryptedString("z|z{") + fourthTable + text.getDecryptedString("z|z~") + fourthFound, false);
        }
        HashMap hashMap5 = new HashMap(5);
        hashMap5.put(text.getDecryptedString("y{z"), new ColumnSpec(text.getDecryptedString("y{z"), text.getDecryptedString("z|z|"), true, 1, null, 1));
        hashMap5.put(text.getDecryptedString("~xz|"), new ColumnSpec(text.getDecryptedString("~xz|"), text.getDecryptedString("z|z}"), true, 0, null, 1));
        hashMap5.put(text.getDecryptedString("~}u\u007f"), new ColumnSpec(text.getDecryptedString("~}u\u007f"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap5.put(text.getDecryptedString("~sw}"), new ColumnSpec(text.getDecryptedString("~sw}"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        hashMap5.put(text.getDecryptedString("~~zu"), new ColumnSpec(text.getDecryptedString("~~zu"), text.getDecryptedString("z|z}"), false, 0, null, 1));
        TableSpec fifthTable = new TableSpec(text.getDecryptedString("~xu|"), hashMap5, new HashSet(0), new HashSet(0));
        TableSpec fifthFound = TableSpec.read(supportSQLiteDatabase, text.getDecryptedString("~xu|"));
        // This last check is inverted: a match returns success with a null message.
        if (fifthTable.equals(fifthFound)) {
            return new SchemaCheck(null, true);
        }
        return new SchemaCheck(text.getDecryptedString("z|zt") + fifthTable + text.getDecryptedString("z|z~") + fifthFound, false);
    }

    public final Position toCacheEntry() {
        // type becomes the Position's int, and data must be a Source.
        return new Position(this.type, (Source) this.data);
    }

    public final boolean hasMore() {
        // type acts as an index into data as a List. With an empty list this is false from the
        // start.
        return this.type < ((List) this.data).size();
    }

    @Override // bindings.BaseEmptyBinding
    public final boolean perform(View view) {
        ((BottomSheetBehavior) this.data).E(this.type);
        return true;
    }

    @Override // transform.ResourceTransform
    public final ResourceHandle transform(ResourceHandle resource, ServiceCache serviceCache) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.data, this.type, byteArrayOutputStream);
        // Released only after compress has read the bitmap; the returned handle holds the bytes.
        resource.release();
        return new PendingCall(byteArrayOutputStream.toByteArray());
    }

    public ConfigHolder(AppDatabase_Impl appDatabase_Impl) {
        // Paired with a database, type is 1.
        this.type = 1;
        this.data = appDatabase_Impl;
    }

    public ConfigHolder(ArrayList arrayList) {
        // type is left at 0, so hasMore starts at the first element.
        this.data = arrayList;
    }

    public ConfigHolder(int i) {
        // Only 5 gives Source.DEFAULT with type 0. Every other value gives a JPEG quality-100
        // config for transform.
        if (i != 5) {
            this.type = 100;
            this.data = Bitmap.CompressFormat.JPEG;
            return;
        }
        this.data = Source.DEFAULT;
    }

    /**
     * Used for font lookups. FontLoader reads type 0 as having fonts in data and type 1 as code
     * -2.
     */
    public ConfigHolder(int i, GetServiceRequest[] fonts) {
        this.type = i;
        this.data = fonts;
    }
}
