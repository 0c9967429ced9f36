package com.google.android.gms.internal.measurement;

import androidx.core.util.Pools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.ModelTable;
import modelcache.ModelCache;
import registration.BuilderEntry;

/**
 * Stands in for the builder of the app's Dagger component, which R8 merged into a class under this
 * name: TravelpalApp.createComponent keeps the application in q and the KeystoreManager in r.
 */
public final class g3_2 {
    public Object q;
    public Object r;

    public g3_2() {
    }

    /**
     * Glide 4.16 Registry tables as com.bumptech.glide.h_2 (the Registry copy) builds them under this
     * name (their state is private in the served classes): kind 22 is the ModelToResourceClassCache
     * (only created), kind 23 the ResourceDecoderRegistry (q = bucket priority list, r = bucket to its
     * registration.BuilderEntry list).
     */
    public g3_2(int kind) {
        if (kind == 23) {
            this.q = new ArrayList();
            this.r = new HashMap();
        }
    }

    /** Glide's ModelLoaderRegistry: q = the loader factories (model.ModelTable), r = the loader cache. */
    public g3_2(Pools.Pool throwableListPool) {
        this.q = new ModelTable(throwableListPool);
        this.r = new ModelCache();
    }

    /** ResourceDecoderRegistry: the entries of a bucket, the bucket added to the priority list if new. */
    public synchronized List v(String bucket) {
        if (!((List) q).contains(bucket)) {
            ((List) q).add(bucket);
        }
        List entries = (List) ((Map) r).get(bucket);
        if (entries == null) {
            entries = new ArrayList();
            ((Map) r).put(bucket, entries);
        }
        return entries;
    }

    /** ResourceDecoderRegistry: the resource classes a decoder makes from this data class, by bucket. */
    public synchronized ArrayList x(Class dataClass, Class resourceClass) {
        ArrayList result = new ArrayList();
        for (Object bucket : (List) q) {
            List entries = (List) ((Map) r).get(bucket);
            if (entries == null) {
                continue;
            }
            for (Object value : entries) {
                BuilderEntry entry = (BuilderEntry) value;
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                        && !result.contains(entry.resourceClass)) {
                    result.add(entry.resourceClass);
                }
            }
        }
        return result;
    }

    /**
     * The font-request callback role of the merged class (androidx.core CallbackWithHandler
     * onTypefaceResult), as app.fonts.ResultDispatcher kind 0 calls it. Nothing in the tree builds the
     * class in that role, so no callback is held and nothing is delivered.
     */
    public void A(Object result) {
    }
}
