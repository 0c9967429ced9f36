/*
 * Ties a SavedStateOwner to a new SavedStateRegistry and runs its lifecycle steps. performAttach
 * adds a Recreator and a SavedStateObserver to the owner's lifecycle. performRestore attaches
 * first if needed and loads the restored bundle, which it can do only once. performSave writes
 * unclaimed restored entries and every provider's current state into the outgoing bundle. Attach
 * may happen only once, and the owner's lifecycle must be in the required state for attach and
 * restore.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.o_2;
import androidx.lifecycle.v_2;
import androidx.savedstate.Recreator;

import callbacks.SavedStateObserver;

import collection.AdditionsIterator;
import collection.IterationSafeMap;

import java.util.Map;

import text.TextDecryptor;

import util.AppUtils;

public final class SavedStateRegistryController {
    /**
     * Separate from registry.isAttached. performRestore reads it to attach on demand.
     */
    public boolean isAttached;
    public final SavedStateOwner owner;
    public final SavedStateRegistry registry;

    public SavedStateRegistryController(SavedStateOwner savedStateOwner) {
        this.owner = savedStateOwner;
        this.registry = new SavedStateRegistry();
    }

    public final void performAttach() {
        SavedStateOwner savedStateOwner = this.owner;
        v_2 lifecycle = savedStateOwner.n();
        // Attaching proceeds only when the lifecycle's field f equals o_2.q; any other value
        // throws below.
        if (lifecycle.f == o_2.q) {
            lifecycle.a(new Recreator(savedStateOwner));
            final SavedStateRegistry savedStateRegistry = this.registry;
            // A second attach throws, because the registry is already marked attached.
            if (!savedStateRegistry.isAttached) {
                lifecycle.a(new SavedStateObserver(2, savedStateRegistry));
                savedStateRegistry.isAttached = true;
                this.isAttached = true;
                return;
            }
            throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
        }
        throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
    }

    public final void performRestore(Bundle bundle) {
        if (!this.isAttached) {
            performAttach();
        }
        // The lifecycle is fetched again here, since performAttach may have just run.
        v_2 lifecycle = this.owner.n();
        // Restoring is only allowed before the owner reaches the given state
        if (lifecycle.f.a(o_2.s)) {
            StringBuilder message = new StringBuilder(TextDecryptor.getDecryptedString(""));
            message.append(lifecycle.f);
            throw new IllegalStateException(message.toString().toString());
        }
        final SavedStateRegistry savedStateRegistry = this.registry;
        if (savedStateRegistry.isAttached) {
            if (!savedStateRegistry.isRestored) {
                // A null bundle leaves restoredState null but still marks the registry restored.
                // Later consume calls then return null instead of throwing.
                savedStateRegistry.restoredState = bundle != null ? bundle.getBundle(TextDecryptor.getDecryptedString("")) : null;
                savedStateRegistry.isRestored = true;
                return;
            }
            // A second restore throws.
            throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
        }
        throw new IllegalStateException(TextDecryptor.getDecryptedString("").toString());
    }

    public final void performSave(Bundle bundle) {
        // The outgoing bundle must not be null.
        AppUtils.checkNotNullParam(TextDecryptor.getDecryptedString(""), bundle);
        final SavedStateRegistry savedStateRegistry = this.registry;
        Bundle bundle2 = new Bundle();
        // Entries restored but not yet consumed are copied first, so another save keeps them.
        Bundle bundle3 = savedStateRegistry.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        IterationSafeMap components = savedStateRegistry.components;
        AdditionsIterator iterator = new AdditionsIterator(components);
        // The iterator is recorded in the map's iterators table, with FALSE as its value, before
        // the loop starts.
        components.iterators.put(iterator, Boolean.FALSE);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            // Each provider's saveState result is stored under its key. It replaces any copied
            // restored entry with the same key.
            bundle2.putBundle((String) entry.getKey(), ((ConfigLoader) entry.getValue()).saveState());
        }
        // Nothing is written when there is no state, so a later restore finds no nested bundle and
        // restoredState stays null.
        if (!bundle2.isEmpty()) {
            bundle.putBundle(TextDecryptor.getDecryptedString(""), bundle2);
        }
    }
}
