package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.v0_2;

import java.lang.ref.WeakReference;

import app.function.ActionCallback;

import app.strings.text;


// Holds a weak reference to a callback that b() invokes while it is still reachable.
public final class WeakCallbackViewModel extends v0_2 {
    public WeakReference callback;

    @Override
    public final void b() {
        // An unset reference is an error, but a collected callback (get() returns null) is skipped
        // without error.
        WeakReference weakRef = this.callback;
        if(weakRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("{x{y"));
            throw null;
        }
        ActionCallback callback = (ActionCallback)weakRef.get();
        if(callback != null) {
            callback.invoke();
        }
    }
}
