/*
 * Delivers one FontResult. Kind 0 hands it to a single target, replacing a null result with code
 * -3. Any other kind treats target as a key, takes that key's callback list out of FontLoader's
 * pending map under pendingLock and passes the result to each callback in list order.
 */
package app.fonts;

import androidx.collection.SimpleArrayMap;
import androidx.core.util.Consumer;

import com.google.android.gms.internal.measurement.g3_2;

import java.util.ArrayList;

public final class ResultDispatcher implements Consumer {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    public final void dispatch(FontResult fontResult) {
        switch (this.kind) {
            case 0:
                if (fontResult == null) {
                    fontResult = new FontResult(-3);
                }
                ((g3_2) this.target).A(fontResult);
                return;
            default:
                ArrayList waiting;
                synchronized (FontLoader.pendingLock) {
                    SimpleArrayMap pending = FontLoader.pendingCallbacks;
                    // Looking up and removing under the lock means a second dispatch for the same
                    // key finds nothing and returns, so each list is delivered at most once. The
                    // callbacks run after the lock is released.
                    waiting = (ArrayList) pending.getOrDefault((String) this.target, null);
                    if (waiting == null) {
                        return;
                    }
                    pending.remove((String) this.target);
                }
                for (int i = 0; i < waiting.size(); i++) {
                    ((Consumer) waiting.get(i)).accept(fontResult);
                }
                return;
        }
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                dispatch((FontResult) obj);
                return;
            default:
                dispatch((FontResult) obj);
                return;
        }
    }
}
