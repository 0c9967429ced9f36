/*
 * Keeps saved-state providers keyed by string and the Bundle restored for them.
 * SavedStateRegistryController sets isAttached, isRestored and restoredState. Callers then take
 * restored entries one key at a time, and each key can be taken only once. The registry can also
 * look up the provider under one fixed key, and it records a recreation class through a lazily
 * created RecreatorProvider.
 */
package app.savedstate;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.lifecycle.LegacySavedStateHandleController;
import androidx.savedstate.SavedStateRegistry.SavedStateProvider;


import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import recreator.RecreatorProvider;

import text.TextDecryptor;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRegistry {
    /**
     * Starts true; registerRecreator throws while it is false.
     */
    public boolean allowingRestore = true;
    /**
     * Written only through putIfAbsent, so each key keeps the first provider registered for it.
     */
    public final SafeIterableMap components = new SafeIterableMap();
    public boolean isAttached;
    public boolean isRestored;
    /**
     * Filled by the controller's restore. It becomes null again once its last key is consumed.
     */
    public Bundle restoredState;
    public RecreatorProvider recreatorProvider;

    /**
     * Throws unless a restore has happened. Example: if the restored bundle holds keys a and b,
     * consuming a returns a's bundle and removes it. Consuming b then empties the bundle, so the
     * field is set to null and every later call returns null.
     */
    public final Bundle consumeRestoredStateForKey(String key) {
        if (!this.isRestored) {
            throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
        }
        Bundle bundle = this.restoredState;
        if (bundle != null) {
            // getBundle gives null for an absent key, but the removal below still runs.
            Bundle consumed = bundle.getBundle(key);
            Bundle current = this.restoredState;
            if (current != null) {
                current.remove(key);
            }
            BaseBundle remaining = this.restoredState;
            // Drop the restored state once every key has been consumed
            if (remaining == null || remaining.isEmpty()) {
                this.restoredState = null;
            }
            return consumed;
        }
        return null;
    }

    /**
     * Scans the providers in order and returns the one whose key equals a fixed decrypted string.
     * It returns null if no such key exists.
     */
    public final SavedStateProvider setScriptsListener() {
        Iterator iterator = this.components.iterator();
        while (true) {
            Iterator entryIterator = iterator;
            if (!entryIterator.hasNext()) {
                return null;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            Intrinsics.checkNotNullExpressionValue(entry, TextDecryptor.getDecryptedString(""));
            String key = (String) entry.getKey();
            SavedStateProvider provider = (SavedStateProvider) entry.getValue();
            if (Intrinsics.areEqual(key, TextDecryptor.getDecryptedString(""))) {
                return provider;
            }
        }
    }

    /**
     * Both arguments are null-checked first.
     */
    public final void registerProvider(String key, SavedStateProvider provider) {
        Intrinsics.checkNotNullParameter(key, TextDecryptor.getDecryptedString(""));
        Intrinsics.checkNotNullParameter(provider, TextDecryptor.getDecryptedString(""));
        // Each key may only be registered once
        if (this.components.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException(TextDecryptor.getDecryptedString("").toString());
        }
    }

    public final void registerRecreator() {
        if (this.allowingRestore) {
            RecreatorProvider recreatorProvider = this.recreatorProvider;
            if (recreatorProvider == null) {
                // Created on first use and reused on later calls.
                recreatorProvider = new RecreatorProvider(this);
            }
            this.recreatorProvider = recreatorProvider;
            // The recreated class must expose a no-argument constructor
            try {
                LegacySavedStateHandleController.OnRecreation.class.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(new StringBuilder(TextDecryptor.getDecryptedString(""))
                        .append(LegacySavedStateHandleController.OnRecreation.class.getSimpleName())
                        .append(TextDecryptor.getDecryptedString("")).toString(), e);
            }
            // The class name goes into a Set, so repeated calls record it only once.
            RecreatorProvider recreatorProvider2 = this.recreatorProvider;
            if (recreatorProvider2 != null) {
                String name = LegacySavedStateHandleController.OnRecreation.class.getName();
                ((Set) recreatorProvider2.classNames).add(name);
            }
        } else {
            // Reached when allowingRestore is false.
            throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
        }
    }
}
