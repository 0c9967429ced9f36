package com.google.android.gms.internal.measurement;

/**
 * Stands in for the builder of the app's Dagger component, which R8 merged into a class under this
 * name: TravelpalApp.createComponent keeps the application in q and the KeystoreManager in r.
 */
public final class g3_2 {
    public Object q;
    public Object r;
}
