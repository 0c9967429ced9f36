/*
 * Serves several unrelated roles, chosen by the constructor that built the instance, and reuses
 * the fields q, r, s and p differently in each role. With an owner, a list and a module, get
 * builds a registry and rejects nested calls. With a ConnectivityManager supplier and a listener,
 * b registers a default network callback and a unregisters it. With a disk cache and an entry, it
 * edits that entry. With an owner and a size flag, e copies the contents of its bucket.
 */
package com.bumptech.glide;

import android.net.ConnectivityManager;
import android.os.Trace;
import android.util.Log;

import androidx.appcompat.widget.a0_2;

import app.strings.decode.StringDecoder;

import com.renrafen.travelpal.LogStub;
import com.bumptech.glide.manager.ConnectivityMonitor.ConnectivityListener;
import com.bumptech.glide.manager.p_2;
import com.bumptech.glide.manager.r_2;

import disk.CacheEntry;
import disk.DiskCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import com.bumptech.glide.module.AppGlideModule;

import store.Bucket;

import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

public final class i_2 implements GlideSupplier, p_2 {
    public final Object s;
    public Object r;
    public boolean p;
    public final Object q;

    // Two more roles of this merged class stay out of the build with their groups, kept unchanged:
    // the analytics core's string preference (app/measurement/StringPreference) and the location
    // listener's removal call (app/ipc/ListenerRemovalCall).

    @Override
    public final void a() {
        ((ConnectivityManager) ((GlideSupplier) r).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) s);
    }

    @Override
    public final boolean b() {
        // Set before the callback is registered, so it records whether a network was active even
        // when registration fails and false is returned.
        p = ((ConnectivityManager) ((GlideSupplier) r).get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) ((GlideSupplier) r).get())
                    .registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.s);
            return true;
        } catch (RuntimeException e) {
            String tag = StringDecoder.getDecryptedString("~rz{");
            // Logs only when the tag allows level 5 (warning); the failure is reported as false
            // rather than thrown.
            if (Log.isLoggable(tag, 5)) {
                LogStub.getReturnInt(tag, StringDecoder.getDecryptedString("~rzt"), e);
            }
            return false;
        }
    }

    public final void c() throws IOException {
        // Passes this editor with a false flag to the cache's completeEdit.
        DiskCache.completeEdit((DiskCache) s, this, false);
    }

    public final File d() {
        synchronized ((DiskCache) s) {
            CacheEntry entry = (CacheEntry) this.q;
            // Only the entry's current editor may get its file; a stale editor gets an exception.
            if (entry.currentEditor != this) {
                throw new IllegalStateException();
            }
            // A new entry records that its first value has been written.
            if (!entry.readable) {
                ((boolean[]) r)[0] = true;
            }
            File file = entry.dirtyFiles[0];
            ((DiskCache) s).directory.mkdirs();
            return file;
        }
    }

    public final Map e() {
        Bucket currentBucket = (Bucket) ((AtomicMarkableReference) q).getReference();
        Map map;
        synchronized (currentBucket) {
            // The copy is taken under the bucket's lock, so later changes to the bucket do not
            // show in the returned map.
            map = Collections.unmodifiableMap(new HashMap<>(currentBucket.entries));
        }
        return map;
    }

    @Override
    public final Object get() {
        // A nested get during creation throws here; finally clears p, so later calls still work
        // after a failed creation.
        if (p) {
            throw new IllegalStateException(StringDecoder.getDecryptedString("~r{|"));
        }
        Trace.beginSection(StringDecoder.getDecryptedString("~rzu"));
        p = true;
        try {
            return RegistryFactory.createAndInitRegistry((Glide) q, (List) r, (AppGlideModule) s);
        } finally {
            p = false;
            Trace.endSection();
        }
    }

    public i_2(Glide owner, ArrayList items, AppGlideModule handler) {
        this.q = owner;
        this.r = items;
        this.s = handler;
    }

    public i_2(a0_2 owner, boolean large) {
        this.s = owner;
        this.r = new AtomicReference<>(null);
        this.p = large;
        // The flag selects the bucket's size argument: 8192 when true, 1024 otherwise.
        Bucket bucket = new Bucket(large ? 8192 : 1024);
        this.q = new AtomicMarkableReference<>(bucket, false);
    }

    public i_2(GlideSupplier holder, ConnectivityListener listener) {
        // The callback wraps this instance, and a unregisters the same object that b registered.
        this.s = new r_2(this);
        this.r = holder;
        this.q = listener;
    }

    public i_2(DiskCache diskCache, CacheEntry entry) {
        this.s = diskCache;
        this.q = entry;
        // Flags exist only while the entry is not yet readable, one per value slot; d sets slot 0
        // when it hands out the first file.
        this.r = entry.readable ? null : new boolean[diskCache.valueCount];
    }
}
