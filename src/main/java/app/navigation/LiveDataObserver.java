/*
 * Observer adapter that passes each observed value to a wrapped Kotlin function. Equality and hash
 * code follow the wrapped function, so two adapters around the same function compare equal and
 * hash alike.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;



// Forwards observed values to a function.
public final class LiveDataObserver implements Observer {
    public final Function1 callback;

    public LiveDataObserver(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onChanged(Object value) {
        this.callback.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean res = false;
        if(obj instanceof Observer) {
            // An Observer of any other type is never equal to this one, even if it wraps the same
            // function.
            boolean sameType = obj instanceof LiveDataObserver;
            if(sameType) {
                res = Intrinsics.areEqual(this.callback, ((LiveDataObserver)obj).callback);
            }
        }
        return res;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
