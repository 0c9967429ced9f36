/*
 * Multipurpose holder whose owner, delegate, code and active fields mean different things
 * depending on mode, fixed by the constructor. The no-arg form (mode 0) collects a RemoteCall in
 * delegate, a Feature[] in owner, a flag and a code; build wraps it in a mode-1 instance that
 * TaskApiCall2 reads for its features, availability and remote call. Mode 2 keeps a string and
 * flag with a fixed code. Modes 3 and 4 attach to a bottom or side sheet, and setState posts their
 * runnable onto the sheet's view while active is false.
 */
package app.apiclient;

import android.view.View;

import app.connect.AbstractAccountClient;
import app.playservices.Feature;
import app.strings.StringDecryptor;
import com.google.android.gms.tasks.TaskCompletionSource;
import androidx.core.view.ViewCompat;
import app.view.ViewRegistry;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;
import com.google.android.gms.common.internal.Preconditions;

public final class TaskBuilder {
    public Object owner;
    public boolean active;

    // Selects which role, set by the constructor used, this instance plays.
    public int mode;

    public int code;

    public Object delegate;

    public TaskBuilder() {
        this.mode = 0;
        this.code = 0;
        // A fresh mode-0 builder starts active, so build yields an active call only if features
        // are supplied too.
        this.active = true;
    }

    public final void setState(int i10) {
        int i11 = this.mode;
        Object obj = this.owner;
        switch (i11) {
            case 3:
                Reference reference = ViewRegistry.viewRef((BottomSheetBehavior) obj);
                // Nothing happens unless the sheet still has a live view; the new state code is
                // then recorded on every call, but the runnable is posted only while active is
                // false.
                if (reference != null && reference.get() != null) {
                    this.code = i10;
                    // Example: active false, setState(3) records 3, posts the runnable and sets
                    // active; a following setState(4) only records 4 until active becomes false
                    // again.
                    if (!this.active) {
                        View view = (View) ViewRegistry.viewRef((BottomSheetBehavior) this.owner).get();
                        Runnable runnable = (Runnable) this.delegate;
                        WeakHashMap weakHashMap = ViewRegistry.weakViews;
                        ViewCompat.postOnAnimation(view, runnable);
                        this.active = true;
                        return;
                    }
                    return;
                }
                return;
            // Every mode other than 3 lands here and treats owner as a SideSheetBehavior, so
            // setState suits only sheet-backed instances.
            default:
                Reference reference2 = ViewRegistry.viewRef((SideSheetBehavior) obj);
                if (reference2 != null && reference2.get() != null) {
                    this.code = i10;
                    if (!this.active) {
                        View view2 = (View) ViewRegistry.viewRef((SideSheetBehavior) this.owner).get();
                        Runnable runnable2 = (Runnable) this.delegate;
                        WeakHashMap weakHashMap2 = ViewRegistry.weakViews;
                        ViewCompat.postOnAnimation(view2, runnable2);
                        this.active = true;
                        return;
                    }
                    return;
                }
                return;
        }
    }

    public final TaskBuilder build() {
        boolean z10 = ((RemoteCall) this.delegate) != null;
        // build throws IllegalArgumentException when no RemoteCall has been set in delegate.
        Preconditions.checkArgument(z10, StringDecryptor.getDecryptedString("t}u{"));
        // The result references this builder rather than copying its RemoteCall, so invokeRemote
        // on it uses whatever delegate holds at call time.
        return new TaskBuilder(this, (Feature[]) this.owner, this.active, this.code);
    }

    /**
     * Valid only on a mode-1 instance: delegate is the source builder, whose own delegate is the
     * RemoteCall; other modes fail the casts.
     */
    public final void invokeRemote(AbstractAccountClient abstractAccountClient, TaskCompletionSource completionCallback) {
        ((RemoteCall) ((TaskBuilder) this.delegate).delegate).invoke(abstractAccountClient, completionCallback);
    }

    public TaskBuilder(BottomSheetBehavior bottomSheetBehavior, int i10) {
        this(bottomSheetBehavior);
        this.mode = 3;
    }

    public TaskBuilder(String str, boolean z10) {
        // Mode 2 keeps the given string in delegate, a decrypted constant in owner, the fixed code
        // 4225 and the flag in active.
        this.mode = 2;
        this.owner = StringDecryptor.getDecryptedString("\u007f{zt");
        this.delegate = str;
        this.code = 4225;
        this.active = z10;
    }

    public TaskBuilder(TaskBuilder taskBuilder, Feature[] featureArr, boolean z10, int i10) {
        this.mode = 1;
        this.delegate = taskBuilder;
        this.owner = featureArr;
        // Availability needs both a feature array and the flag; e.g. null features with z10 true
        // give active false, so TaskApiCall2 reports the call unavailable.
        this.active = featureArr != null && z10;
        this.code = i10;
    }

    public TaskBuilder(BottomSheetBehavior bottomSheetBehavior) {
        // Sheet modes leave active at its default false, so the first setState with a live view
        // posts the runnable.
        this.mode = 3;
        this.owner = bottomSheetBehavior;
        this.delegate = new androidx.activity.f_2(19, this);
    }

    public TaskBuilder(SideSheetBehavior sideSheetBehavior) {
        this.mode = 4;
        this.owner = sideSheetBehavior;
        this.delegate = new androidx.activity.b_2(12, this);
    }
}
