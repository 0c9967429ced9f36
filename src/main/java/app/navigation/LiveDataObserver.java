package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import app.function.ActionFunction;

import app.navigator.NavigatorAction;


// Forwards observed values to a function.
public final class LiveDataObserver implements Observer {
    public final ActionFunction callback;

    public LiveDataObserver(NavigatorAction callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.call(value);
    }

    /**
     * Equal only to another LiveDataObserver with an equal callback, so the same function wrapped
     * twice counts as one observer.
     */
    @Override
    public final boolean equals(Object obj) {
        boolean res = false;
        if(obj instanceof Observer) {
            boolean sameType = obj instanceof LiveDataObserver;
            if(sameType) {
                res = Intrinsics.areEqual(this.callback, ((LiveDataObserver)obj).callback);
            }
        }
        return res;
    }

    @Override
    public final int hashCode() {
        // Depends only on callback, matching equals; a null callback throws here.
        return this.callback.hashCode();
    }
}
