package app.savedstate;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.lifecycle.k_2;

import collection.EntryIterator;
import collection.IterationSafeMap;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import recreator.RecreatorProvider;

import text.TextDecryptor;

import util.AppUtils;

public final class SavedStateRegistry {
    public boolean allowingRestore = true;
    public final IterationSafeMap components = new IterationSafeMap();
    public boolean isAttached;
    public boolean isRestored;
    public Bundle restoredState;
    public RecreatorProvider recreatorProvider;

    public final Bundle consumeRestoredStateForKey(String key) {
        if (!this.isRestored) {
            throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
        }
        Bundle bundle = this.restoredState;
        if (bundle != null) {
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

    public final ConfigLoader setScriptsListener() {
        Iterator iterator = this.components.iterator();
        while (true) {
            EntryIterator entryIterator = (EntryIterator) iterator;
            if (!entryIterator.hasNext()) {
                return null;
            }
            Map.Entry entry = (Map.Entry) entryIterator.next();
            AppUtils.requireEntry(TextDecryptor.getDecryptedString(""), entry);
            String key = (String) entry.getKey();
            ConfigLoader provider = (ConfigLoader) entry.getValue();
            if (AppUtils.areEqual(key, TextDecryptor.getDecryptedString(""))) {
                return provider;
            }
        }
    }

    public final void registerProvider(String key, ConfigLoader provider) {
        AppUtils.checkNotNullParam(TextDecryptor.getDecryptedString(""), key);
        AppUtils.checkNotNullParam(TextDecryptor.getDecryptedString(""), provider);
        // Each key may only be registered once
        if (this.components.putIfAbsent(key, provider) != null) {
            throw new IllegalArgumentException(TextDecryptor.getDecryptedString("").toString());
        }
    }

    public final void registerRecreator() {
        if (this.allowingRestore) {
            RecreatorProvider recreatorProvider = this.recreatorProvider;
            if (recreatorProvider == null) {
                recreatorProvider = new RecreatorProvider(this);
            }
            this.recreatorProvider = recreatorProvider;
            // The recreated class must expose a no-argument constructor
            try {
                k_2.class.getDeclaredConstructor(new Class[0]);
            } catch (NoSuchMethodException e) {
                throw new IllegalArgumentException(new StringBuilder(TextDecryptor.getDecryptedString(""))
                        .append(k_2.class.getSimpleName())
                        .append(TextDecryptor.getDecryptedString("")).toString(), e);
            }
            RecreatorProvider recreatorProvider2 = this.recreatorProvider;
            if (recreatorProvider2 != null) {
                String name = k_2.class.getName();
                ((Set) recreatorProvider2.classNames).add(name);
            }
        } else {
            throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
        }
    }
}
