/*
 * Client-side stub that turns each EventServiceBinder call into a Binder transaction on the
 * wrapped IBinder. Every method gets a request Parcel from obtainRequest, writes its arguments in
 * a fixed order and sends it under a numeric code. Void methods call transactOneWay and read
 * nothing back. Queries call transactWithReply, read the result from the returned Parcel, then
 * recycle it. Parcelable arguments are handed to y_2.b. The remote side decodes by code and write
 * order, so changing either breaks the exchange.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import binder.RemoteCaller;
import com.google.android.gms.internal.measurement.y_2;

import java.util.ArrayList;
import java.util.List;

import util.text.obfuscation.StringDecoder;

public final class MeasurementServiceProxy extends RemoteCaller implements EventServiceBinder {
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("y}zu"), 4);
    }

    @Override
    public final void logEventAt(long j, String str, String str2, String str3) {
        // Layout for code 10: the long timestamp first, then three strings in argument order.
        Parcel parcel = obtainRequest();
        parcel.writeLong(j);
        parcel.writeString(str);
        parcel.writeString(str2);
        parcel.writeString(str3);
        transactOneWay(parcel, 10);
    }

    @Override
    public final List getConditionalUserProperties(String str, String str2, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        parcel.writeString(str);
        parcel.writeString(str2);
        y_2.b(parcel, appMetadata);
        // Code 16 waits for a reply; the two strings are written ahead of the metadata.
        Parcel reply = transactWithReply(parcel, 16);
        // The list is built with ConditionalPropertyParcel.CREATOR before the reply is recycled,
        // because recycling first would leave nothing to read.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void clearAppData(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, appMetadata);
        // Code 20 carries only the metadata and reads no reply.
        transactOneWay(parcel, 20);
    }

    @Override
    public final List getUserProperties(String str, String str2, String str3, boolean z) {
        Parcel parcel = obtainRequest();
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        ClassLoader classLoader2 = y_2.a;
        // A boolean crosses the Parcel as an int: 1 for true, 0 for false.
        parcel.writeInt(z ? 1 : 0);
        Parcel reply = transactWithReply(parcel, 15);
        // The entries are rebuilt with UserPropertyValue.CREATOR, and the reply is recycled only
        // after the list exists.
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyValue.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final void unregisterAll(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, appMetadata);
        // Code 4 carries only the metadata.
        transactOneWay(parcel, 4);
    }

    @Override
    public final List getUserPropertiesByFilter(String str, String str2, boolean z, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        parcel.writeString(str);
        parcel.writeString(str2);
        ClassLoader classLoader = y_2.a;
        // The flag is written between the two strings and the metadata, matching the order code 14
        // expects.
        parcel.writeInt(z ? 1 : 0);
        y_2.b(parcel, appMetadata);
        Parcel reply = transactWithReply(parcel, 14);
        ArrayList createTypedArrayList = reply.createTypedArrayList(UserPropertyValue.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }

    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, appMetadata);
        Parcel reply = transactWithReply(parcel, 11);
        // The reply holds one string; if the remote side wrote null, readString returns null.
        String readString = reply.readString();
        reply.recycle();
        return readString;
    }

    @Override
    public final void setConditionalUserProperty(EventParcel eventParcel, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // The event is written before the metadata; code 1 reads them in that order.
        y_2.b(parcel, eventParcel);
        y_2.b(parcel, appMetadata);
        transactOneWay(parcel, 1);
    }

    @Override
    public final void setConsentBundle(Bundle bundle, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // The bundle goes first, then the metadata, under code 19.
        y_2.b(parcel, bundle);
        y_2.b(parcel, appMetadata);
        transactOneWay(parcel, 19);
    }

    @Override
    public final void deleteCachedData(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, appMetadata);
        // Code 6 carries only the metadata.
        transactOneWay(parcel, 6);
    }

    @Override
    public final void registerListener(ConditionalPropertyParcel conditionalPropertyParcel, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        // The conditional property goes before the metadata, under code 12.
        y_2.b(parcel, conditionalPropertyParcel);
        y_2.b(parcel, appMetadata);
        transactOneWay(parcel, 12);
    }

    @Override
    public final byte[] getCachedBytes(EventParcel eventParcel, String str) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, eventParcel);
        parcel.writeString(str);
        Parcel reply = transactWithReply(parcel, 9);
        // If the remote side wrote a null array, createByteArray returns null, so callers must
        // handle a null result.
        byte[] createByteArray = reply.createByteArray();
        reply.recycle();
        return createByteArray;
    }

    @Override
    public final void setUserProperty(UserPropertyValue userPropertyValue, AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, userPropertyValue);
        y_2.b(parcel, appMetadata);
        // The property value goes before the metadata, under code 2.
        transactOneWay(parcel, 2);
    }

    @Override
    public final void resetAnalytics(AppMetadata appMetadata) {
        Parcel parcel = obtainRequest();
        y_2.b(parcel, appMetadata);
        // Code 18 carries only the metadata.
        transactOneWay(parcel, 18);
    }

    @Override
    public final List getConditionalUserPropertiesByOrigin(String str, String str2, String str3) {
        Parcel parcel = obtainRequest();
        parcel.writeString(null);
        parcel.writeString(str2);
        parcel.writeString(str3);
        Parcel reply = transactWithReply(parcel, 17);
        // The list is built from the reply with ConditionalPropertyParcel.CREATOR before the reply
        // is recycled.
        ArrayList createTypedArrayList = reply.createTypedArrayList(ConditionalPropertyParcel.CREATOR);
        reply.recycle();
        return createTypedArrayList;
    }
}
