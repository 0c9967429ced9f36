package com.google.android.gms.internal.measurement;

/**
 * Stands in for the builder of the app's Dagger component, which R8 merged into a class under this
 * name: TravelpalApp.createComponent keeps the application in q and the KeystoreManager in r.
 */
public final class g3_2 {
    public Object q;
    public Object r;

    /**
     * The font-request callback role of the merged class (androidx.core CallbackWithHandler
     * onTypefaceResult), as app.fonts.ResultDispatcher kind 0 calls it. Nothing in the tree builds the
     * class in that role, so no callback is held and nothing is delivered.
     */
    public void A(Object result) {
    }
}
