/*
 * Platform Fragment that hosts LifecycleCallback objects under string keys and forwards its own
 * lifecycle to them. Each create, start, resume, stop and destroy handler records a numeric stage
 * in state before calling the callbacks, so isCreated and isStarted already reflect that stage
 * while the callbacks run. Saved state is nested: each callback writes into its own Bundle, which
 * is stored under its key on save and handed back to it on create. A callback added after creation
 * has missed the onCreate already delivered, so addCallback posts a TaskRunnable for it to the
 * main looper.
 */
package app.apiclient;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.collection.ArrayMap;
import app.fonts.TaskRunnable;
import app.strings.StringDecryptor;
import background.MessageHandler;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import com.google.android.gms.common.api.internal.LifecycleFragment;

public final class LifecycleFragment2 extends Fragment implements LifecycleFragment {
    /**
     * Static weak-keyed map shared by every instance; an entry drops out once its key is no longer
     * strongly reachable.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    /**
     * The Bundle given to onCreate, kept as is; null on a first creation.
     */
    public Bundle savedState;
    /**
     * Callbacks keyed by the tag they were added with; that tag also names each callback's
     * sub-Bundle in saved state.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
    /**
     * Lifecycle stage: 0 before onCreate, then 1 created, 2 started, 3 resumed, 4 stopped, 5
     * destroyed. Because isStarted tests state >= 2, stages 4 and 5 also report started.
     */
    public int state = 0;

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // After the fragment's own dump, the loop touches each callback only through getClass,
        // which throws NullPointerException on a null value; callbacks add nothing to the output.
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        Map map = this.callbacks;
        // A tag can be registered only once; a repeat throws before the map is changed, with a
        // message built from two decrypted fragments around the tag.
        if (map.containsKey(str)) {
            throw new IllegalArgumentException(
                android.support.v4.media.b_2.m(
                    StringDecryptor.getDecryptedString("t}uy"),
                    str,
                    StringDecryptor.getDecryptedString("t}uz")
                )
            );
        }

        map.put(str, lifecycleCallback);
        Looper mainLooper = Looper.getMainLooper();
        int i10 = this.state;
        // state > 0 means onCreate has already run, so a TaskRunnable of kind 3 holding this
        // fragment, the callback and its tag is posted to a fresh main-looper MessageHandler and
        // runs later on the main thread, not inside this call. Example: a callback added after
        // onStart (state 2) is posted; one added before onCreate (state 0) is not.
        if (i10 > 0) {
            MessageHandler m10 = new MessageHandler(mainLooper, 2);
            TaskRunnable r = new TaskRunnable(3, this, lifecycleCallback, str);
            m10.post(r);
        }
    }

    @Override
    public final LifecycleCallback getCallbackOrNull(String key, Class type) {
        // Returns null for an unknown key, since Class.cast passes null through; a stored callback
        // of another type throws ClassCastException.
        return (LifecycleCallback) type.cast(this.callbacks.get(key));
    }

    @Override
    public final Activity getLifecycleActivity() {
        return getActivity();
    }

    @Override
    public final boolean isCreated() {
        return this.state > 0;
    }

    @Override
    public final boolean isStarted() {
        return this.state >= 2;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        this.savedState = bundle;
        // Each callback receives the sub-Bundle saved under its own key, or null on a first
        // creation; e.g. a callback stored as "k" gets bundle.getBundle("k").
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.state = 5;
        // Stage 5 is recorded; the loop only calls getClass on each callback, so no destroy event
        // reaches them.
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.state = 3;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onResume();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // A null bundle skips saving entirely, so callbacks are not asked for their state.
        if (bundle == null) {
            return;
        }
        // Mirror of onCreate: each callback fills a fresh Bundle that is stored under its key.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.state = 2;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stage 4 is still >= 2, so isStarted keeps returning true after onStop.
        this.state = 4;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }
}
