/*
 * Broadcast receiver that checks the data URI of each intent it receives. When the URI's
 * scheme-specific part equals one fixed string, it calls the hub's onPackageEvent and then
 * unregisters itself.
 */
package app.apiclient;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.api.ConnectionListenerHub;
import app.strings.text;

public final class PackageRemovedReceiver extends BroadcastReceiver
{
    public final ConnectionListenerHub callback;
    public Context registeredContext;

    public PackageRemovedReceiver(ConnectionListenerHub onConnectionFailedListener)
    {
        callback = onConnectionFailedListener;
    }

    public final synchronized void unregister()
    {
        // Synchronized and repeat-tolerant: clearing registeredContext makes a second call a
        // no-op.
        if(registeredContext != null)
            registeredContext.unregisterReceiver(this);
        registeredContext = null;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        Uri uri = intent.getData();
        // A missing data URI gives null, which never equals the fixed string, so such intents are
        // ignored.
        String s = uri == null ? null : uri.getSchemeSpecificPart();

        if(text.getDecryptedString("\u007f{zt").equals(s))
        {
            callback.onPackageEvent();
            unregister();
        }
    }
}
