/*
 * Base for clients that connect on behalf of one account with a fixed set of scopes. The
 * constructor hands the shared ConnectionManager, an error handler and wrapped callback and error
 * listeners to BaseConnectClient. It then keeps the account and allowed scopes from the
 * ClientSettings, and these later answer the scope and account queries.
 */
package app.connect;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

import app.api.ConnectionClient;
import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;
import app.playservices.PlayServicesErrorHandler;
import app.provider.Provider2;
import app.text.codec.Text;
import app.widget.ChipGroupHolder;
import com.google.android.gms.common.internal.Preconditions;

public abstract class AbstractAccountClient extends BaseConnectClient implements ConnectionClient {
    public final Account account;
    public final Set scopes;

    public AbstractAccountClient(final int n, final Context context, final Looper looper, final ConnectionCallbacks connectionCallbacks, final ErrorListener errorListener, final ClientSettings clientSettings) {
        // Both listeners are null-checked while the super arguments are built, so a null one
        // throws before the base constructor runs. ConnectionManager.getInstance gives every
        // client the same process-wide manager.
        super(context, looper, ConnectionManager.getInstance(context), PlayServicesErrorHandler.INSTANCE2, n, new ChipGroupHolder(1, Preconditions.checkNotNull(connectionCallbacks)), new Provider2(3, Preconditions.checkNotNull(errorListener)), clientSettings.realClientPackage);
        this.account = clientSettings.account;
        final Set c = clientSettings.allowedScopes;
        for (final Scope s : (Set<Scope>) c) {
            if (!c.contains(s)) {
                throw new IllegalStateException(Text.getDecryptedString("truz"));
            }
        }
        this.scopes = c;
    }

    @Override
    public final Set getScopeSet() {
        return this.scopes;
    }

    @Override
    public final Set getScopesIfConnected() {
        // Returns the stored scopes only when requiresAccount() is true. Otherwise it returns the
        // immutable empty set from Collections.emptySet.
        Set scopes;
        if (this.requiresAccount()) {
            scopes = this.scopes;
        }
        else {
            scopes = Collections.emptySet();
        }
        return scopes;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final void onBeforeConnect() {
    }
}
