/*
 * Forwards content-change callbacks to one of several targets, picked by an integer type that each
 * constructor fixes. The type decides whether the observer hears its own notifications and how
 * each onChange variant reacts, and the branch for that type casts target back to the class its
 * constructor took.
 */
package app.cursor;

import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;

import androidx.emoji2.text.FontRequestLoaderAccess;
import androidx.loader.content.Loader;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.m3_2;

import java.util.Iterator;

import android.support.v4.media.b_2;

public final class ChangeObserver extends ContentObserver {
    // selects which kind of target this observer forwards changes to
    public final int type;
    /**
     * Held as Object so each type can store a different class. Only the branch matching type casts
     * it back.
     */
    public final Object target;

    /**
     * Type 3 with a null Handler, so onChange runs directly on whatever thread dispatches the
     * change instead of being posted to a looper.
     */
    public ChangeObserver(f3_2 measurementHelper) {
        super(null);
        this.type = 3;
        this.target = measurementHelper;
    }

    @Override
    public final boolean deliverSelfNotifications() {
        // Types 0 and 2 also receive changes they triggered themselves. Every other type defers to
        // the base class.
        switch (this.type) {
            case 0:
            case 2:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    @Override
    public final void onChange(boolean justMoveToCurrent) {
        switch (this.type) {
            case 1:
            default:
                super.onChange(justMoveToCurrent);
                return;
            case 2:
                androidx.loader.content.Loader loader = (androidx.loader.content.Loader) this.target;
                loader.getClass();
                return;
            case 3:
                f3_2 measurementHelper = (f3_2) this.target;
                // Clears the cached field e and increments the shared counter h in one critical
                // section guarded by the lock object d.
                synchronized (measurementHelper.d) {
                    measurementHelper.e = null;
                    m3_2.h.incrementAndGet();
                }
                // Locks the helper itself and returns at once when its collection f is empty.
                synchronized (measurementHelper) {
                    Iterator it = measurementHelper.f.iterator();
                    if (!it.hasNext()) {
                        return;
                    }
                    b_2.u(it.next());
                    throw null;
                }
        }
    }

    /**
     * Type 2 with a new Handler, which binds to the calling thread's looper. This constructor must
     * therefore run on a thread that has a Looper.
     */
    public ChangeObserver(androidx.loader.content.Loader loader) {
        super(new Handler());
        this.type = 2;
        this.target = loader;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // Only type 1 handles the two-argument callback, by passing target to loadInternal. The
        // base version forwards to onChange(boolean), so the other types still reach the switch
        // above.
        switch (this.type) {
            case 1:
                FontRequestLoaderAccess.loadInternal(this.target);
                return;
            default:
                super.onChange(z, uri);
                return;
        }
    }
}
