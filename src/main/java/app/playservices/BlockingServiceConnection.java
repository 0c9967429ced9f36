package app.playservices;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import protection.strings.decoder.text;
import com.google.android.gms.common.internal.Preconditions;

public final class BlockingServiceConnection implements ServiceConnection {
    public boolean bound = false;
    public final LinkedBlockingQueue binders = new LinkedBlockingQueue();

    // Blocks until the service hands over its binder; may be used only once.
    public final IBinder awaitBinder(TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        Preconditions.checkNotMainThread(text.getDecryptedString(""));
        if (bound) {
            throw new IllegalStateException(text.getDecryptedString(""));
        } else {
            bound = true;
            IBinder iBinder = (IBinder) binders.poll(10000L, timeUnit);
            if (iBinder != null) {
                return iBinder;
            }
            throw new TimeoutException(text.getDecryptedString(""));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        binders.add(iBinder);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
    }
}
