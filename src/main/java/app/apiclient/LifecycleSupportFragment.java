/*
 * androidx Fragment that keeps string-keyed LifecycleCallback objects, records its lifecycle stage
 * in state and forwards each lifecycle event to every callback, nesting each callback's saved
 * state under its key. Lookups cast to the requested type, and a callback added after onCreate is
 * handed to a TaskRunnable of kind 4 posted on the main looper.
 */
package app.apiclient;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.collection.ArrayMap;
import app.fonts.TaskRunnable;
import app.strings.StringDecryptor;
import background.MessageHandler;
import com.google.android.gms.common.api.internal.LifecycleFragment;
import android.app.Activity;

public final class LifecycleSupportFragment extends androidx.fragment.app.Fragment implements LifecycleFragment {
    /**
     * Static weak-keyed map shared by every instance; entries vanish once their keys become
     * unreachable.
     */
    public static final WeakHashMap instances = new WeakHashMap();
    public Bundle savedState;
    /**
     * Tag-to-callback map; the tag doubles as the key of that callback's Bundle in saved state.
     */
    public final Map callbacks = Collections.synchronizedMap(new ArrayMap());
    /**
     * Stage codes: 0 new, 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed; isCreated tests
     * > 0 and isStarted tests >= 2.
     */
    public int state = 0;

    @Override
    public final void onActivityResult(int i10, int i11, Intent intent) {
        super.onActivityResult(i10, i11, intent);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onActivityResult(i10, i11, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.state = 1;
        this.savedState = bundle;
        // A callback sees only its own saved sub-Bundle, or null when the fragment is created
        // without saved state.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).onCreate(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stage 5 is recorded, but callbacks only get a getClass call, which throws on a null
        // entry; no destroy event is forwarded.
        this.state = 5;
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
        // bundle is used without a null check whenever any callback is registered; each callback
        // writes into a fresh Bundle stored under its key, which onCreate later hands back.
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).onSaveInstanceState(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Stage 2 is set before the loop, so callbacks calling isStarted here see true.
        this.state = 2;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStart();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.state = 4;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).onStop();
        }
    }

    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        Map map = this.callbacks;
        // Duplicate tags throw IllegalArgumentException before the map changes, so a callback
        // cannot be replaced through this method.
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
        // Once created (state > 0) the callback has missed onCreate, so a kind-4 TaskRunnable with
        // this fragment, callback and tag is posted to the main looper instead of running inline.
        if (i10 > 0) {
            MessageHandler m10 = new MessageHandler(mainLooper, 2);
            TaskRunnable r = new TaskRunnable(4, this, lifecycleCallback, str);
            m10.post(r);
        }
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
    public final LifecycleCallback getCallbackOrNull(String key, Class type) {
        // Unknown keys give null; a callback of another class throws ClassCastException.
        return (LifecycleCallback) type.cast(this.callbacks.get(key));
    }

    @Override
    public final void dump(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.dump(str, fileDescriptor, printWriter, strArr);
        // The loop only null-checks each callback via getClass; callbacks write nothing to the
        // dump.
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }
}
