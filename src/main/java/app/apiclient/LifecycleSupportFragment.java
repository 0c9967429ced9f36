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

import app.collection.ArrayKeyMap;
import app.fonts.TaskRunnable;
import app.strings.StringDecryptor;
import background.MessageHandler;

/**
 * Same forwarding and state codes as LifecycleFragment2, built on the androidx fragment base. The
 * task posted for late callbacks uses type 4 instead of 3.
 */
public final class LifecycleSupportFragment extends androidx.fragment.app.x_2 implements LifecycleFragment {
    public static final WeakHashMap instances = new WeakHashMap();
    public Bundle savedState;
    public final Map callbacks = Collections.synchronizedMap(new ArrayKeyMap());
    public int state = 0;

    @Override
    public final void A(int i10, int i11, Intent intent) {
        super.A(i10, i11, intent);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).c(i10, i11, intent);
        }
    }

    @Override
    public final void D(Bundle bundle) {
        super.D(bundle);
        this.state = 1;
        this.savedState = bundle;
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            ((LifecycleCallback) entry.getValue()).d(bundle != null ? bundle.getBundle((String) entry.getKey()) : null);
        }
    }

    @Override
    public final void F() {
        this.S = true;
        this.state = 5;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }

    @Override
    public final void N() {
        this.S = true;
        this.state = 3;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).e();
        }
    }

    @Override
    public final void O(Bundle bundle) {
        for (Map.Entry entry : (Set<Map.Entry>) this.callbacks.entrySet()) {
            Bundle bundle2 = new Bundle();
            ((LifecycleCallback) entry.getValue()).f(bundle2);
            bundle.putBundle((String) entry.getKey(), bundle2);
        }
    }

    @Override
    public final void P() {
        this.S = true;
        this.state = 2;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).g();
        }
    }

    @Override
    public final void Q() {
        this.S = true;
        this.state = 4;
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).h();
        }
    }

    @Override
    public final void addCallback(String str, LifecycleCallback lifecycleCallback) {
        Map map = this.callbacks;
        // A duplicate key throws, and the existing callback stays.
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
        // A callback added after state 1 gets a task posted to the main looper instead of running
        // inline.
        if (i10 > 0) {
            MessageHandler m10 = new MessageHandler(mainLooper, 2);
            TaskRunnable r = new TaskRunnable(4, this, lifecycleCallback, str);
            m10.post(r);
        }
    }

    @Override
    public final LifecycleCallback getCallbackOrNull(Class type, String key) {
        return (LifecycleCallback) type.cast(this.callbacks.get(key));
    }

    @Override
    public final void l(String str, FileDescriptor fileDescriptor, PrintWriter printWriter, String[] strArr) {
        super.l(str, fileDescriptor, printWriter, strArr);
        Iterator it = this.callbacks.values().iterator();
        while (it.hasNext()) {
            ((LifecycleCallback) it.next()).getClass();
        }
    }
}
