package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

import app.strings.text;


// Holds a weak reference to a callback that b() invokes while it is still reachable.
public final class WeakCallbackViewModel extends ViewModel {
    public WeakReference callback;

    @Override
    public final void onCleared() {
        // An unset reference is an error, but a collected callback (get() returns null) is skipped
        // without error.
        WeakReference weakRef = this.callback;
        if(weakRef == null) {
            Intrinsics.throwUninitializedPropertyAccessException(text.getDecryptedString("{x{y"));
            throw null;
        }
        Function0 callback = (Function0)weakRef.get();
        if(callback != null) {
            callback.invoke();
        }
    }
}
