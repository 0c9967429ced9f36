package com.bumptech.glide;

import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Trace;
import android.util.Log;

import androidx.appcompat.widget.a0_2;
import androidx.lifecycle.o0_2;

import api.ClientCall;
import app.apiclient.ClientKey;
import app.apiclient.ListenerRegistry;

import app.strings.decode.StringDecoder;

import app.connect.AbstractAccountClient;

import com.renrafen.travelpal.LogStub;
import com.bumptech.glide.manager.o_2;
import com.bumptech.glide.manager.p_2;
import com.bumptech.glide.manager.r_2;
import com.google.android.gms.internal.location.zzbp;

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

import app.ipc.LocationServiceClient;
import location.ServiceBridge;

import app.measurement.PreferenceStore;

import provider.Holder;

import result.ResultHandler;

import store.Bucket;

import supply.ValueSupplier;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.common.internal.Preconditions;

/**
 * The meaning of s, q, r and p depends on which constructor built the object. Each method is valid
 * only for objects built by the matching constructor.
 */
public final class i_2 implements ValueSupplier, p_2, ClientCall {
    public final Object s;
    public Object r;
    public boolean p;
    public final Object q;

    public i_2(zzbp callback, ListenerRegistry listenerRegistry) {
        o0_2 bridge = o0_2.r;
        this.s = callback;
        this.p = true;
        this.r = listenerRegistry;
        this.q = bridge;
    }

    @Override
    public final void a() {
        ((ConnectivityManager) ((ValueSupplier) r).get()).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) s);
    }

    @Override
    public final boolean b() {
        // This records whether a network was active at registration time, before any callback
        // arrives.
        p = ((ConnectivityManager) ((ValueSupplier) r).get()).getActiveNetwork() != null;
        try {
            ((ConnectivityManager) ((ValueSupplier) r).get())
                    .registerDefaultNetworkCallback((ConnectivityManager.NetworkCallback) this.s);
            return true;
        } catch (RuntimeException e) {
            String tag = StringDecoder.getDecryptedString("~rz{");
            // Registration failure is logged at warning level and reported as false instead of
            // being thrown.
            if (Log.isLoggable(tag, 5)) {
                LogStub.getReturnInt(tag, StringDecoder.getDecryptedString("~rzt"), e);
            }
            return false;
        }
    }

    public final void c() throws IOException {
        DiskCache.completeEdit((DiskCache) s, this, false);
    }

    public final File d() {
        synchronized ((DiskCache) s) {
            CacheEntry entry = (CacheEntry) this.q;
            // Only the editor that currently owns the entry may obtain its file.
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

    /**
     * Copies under the bucket's lock so callers can iterate without holding it.
     */
    public final Map e() {
        Bucket currentBucket = (Bucket) ((AtomicMarkableReference) q).getReference();
        Map map;
        synchronized (currentBucket) {
            map = Collections.unmodifiableMap(new HashMap<>(currentBucket.entries));
        }
        return map;
    }

    public final String f() {
        // p marks that the value was loaded, so a stored null is not read again on every call.
        if (!p) {
            p = true;
            r = ((PreferenceStore) s).getPreferences().getString((String) q, null);
        }
        return (String) r;
    }

    public final synchronized ListenerRegistry g() {
        return (ListenerRegistry) r;
    }

    @Override
    public final Object get() {
        // Guards against re-entry. A nested get() during the call throws.
        if (p) {
            throw new IllegalStateException(StringDecoder.getDecryptedString("~r{|"));
        }
        Trace.beginSection(StringDecoder.getDecryptedString("~rzu"));
        p = true;
        try {
            return j_2.a((b_2) q, (List) r);
        } finally {
            // The finally block resets the guard and closes the trace section even when the call
            // throws.
            p = false;
            Trace.endSection();
        }
    }

    public final void h(String value) {
        SharedPreferences.Editor editor = ((PreferenceStore) s).getPreferences().edit();
        editor.putString((String) q, value);
        editor.apply();
        // The cached value is updated so that f() returns the new value without reading
        // preferences again.
        this.r = value;
    }

    @Override
    public final void invoke(AbstractAccountClient abstractAccountClient, Object obj) {
        LocationServiceClient locationServiceClient = (LocationServiceClient) abstractAccountClient;
        TaskCompletionSource completionCallback = (TaskCompletionSource) obj;
        ClientKey key;
        boolean active;
        // The key is read and the registry cleared in one locked step, so only one invoke acts on
        // a registration. A later call sees a null key and completes with FALSE.
        synchronized (this) {
            key = ((ListenerRegistry) this.r).registrationKey;
            active = this.p;
            ListenerRegistry registry = (ListenerRegistry) this.r;
            registry.listener = null;
            registry.registrationKey = null;
        }
        if (key == null) {
            completionCallback.setResult(Boolean.FALSE);
            return;
        }
        ((o0_2) (ServiceBridge) q).C(locationServiceClient, key, active, completionCallback);
    }

    public i_2(PreferenceStore preferenceStore, String key) {
        this.s = preferenceStore;
        Preconditions.checkNotEmpty(key);
        this.q = key;
    }

    public i_2(b_2 owner, ArrayList items, ResultHandler handler) {
        this.q = owner;
        this.r = items;
        this.s = handler;
    }

    public i_2(a0_2 owner, boolean large) {
        this.s = owner;
        this.r = new AtomicReference<>(null);
        this.p = large;
        // The bucket capacity is 8192 when large and 1024 otherwise.
        Bucket bucket = new Bucket(large ? 8192 : 1024);
        this.q = new AtomicMarkableReference<>(bucket, false);
    }

    public i_2(Holder holder, o_2 listener) {
        this.s = new r_2(this);
        this.r = holder;
        this.q = listener;
    }

    public i_2(DiskCache diskCache, CacheEntry entry) {
        this.s = diskCache;
        this.q = entry;
        // The flag array is allocated only for entries that are not yet readable, with one slot
        // per value. d() sets slot 0.
        this.r = entry.readable ? null : new boolean[diskCache.valueCount];
    }
}
