/*
 * Builds the API client that matches the type given at construction, passing context, looper,
 * settings and connection callbacks through. Types 0 to 4 each yield a specific client class, type
 * 5 fails with its options, and any other value throws UnsupportedOperationException. Each branch
 * casts the options to the type it needs, so options of the wrong class raise ClassCastException.
 */
package app.service;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;

import app.builder.BundleCopier;

import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;
import app.connect.Identity;

import app.gmsclients.TypedServiceClient;

import app.remote.RemoteServiceClient;

import app.signin.SignInClient;

import com.google.android.gms.signin.SignInOptions;

import app.strings.StringDecryptor;

import app.text.TextConcat;

public final class ClientFactory extends BundleCopier {
    /**
     * Selects the branch in createClient; LocationClient uses 0, which yields a
     * LocationServiceClient.
     */
    public final int type;

    public ClientFactory(int i) {
        super();
        this.type = i;
    }

    @Override
    public final AbstractAccountClient createClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions options, ConnectionCallbacks connectionCallbacks, ErrorListener connectionFailedListener) {
        int i = this.type;
        switch (i) {
            case 4:
                SignInOptions signInOptions = (SignInOptions) options;
                // The session id is optional and is put in the bundle only when present; the
                // account is always added, even when null.
                Integer num = clientSettings.sessionId;
                Bundle bundle = new Bundle();
                bundle.putParcelable(StringDecryptor.getDecryptedString(""), clientSettings.account);
                if (num != null) {
                    bundle.putInt(StringDecryptor.getDecryptedString(""), num.intValue());
                }
                // The remaining entries are fixed values written every time, independent of the
                // given options.
                bundle.putBoolean(StringDecryptor.getDecryptedString(""), false);
                bundle.putBoolean(StringDecryptor.getDecryptedString(""), false);
                bundle.putString(StringDecryptor.getDecryptedString(""), null);
                bundle.putBoolean(StringDecryptor.getDecryptedString(""), true);
                bundle.putBoolean(StringDecryptor.getDecryptedString(""), false);
                bundle.putString(StringDecryptor.getDecryptedString(""), null);
                bundle.putString(StringDecryptor.getDecryptedString(""), null);
                bundle.putBoolean(StringDecryptor.getDecryptedString(""), false);
                return new SignInClient(context, looper, clientSettings, bundle, connectionCallbacks, connectionFailedListener);
            case 5:
                // The throw null after the call means this branch never returns a client.
                TextConcat.fail(options);
                throw null;
            default:
                // Types 0 to 3 are handled in this inner switch, reached only after 4 and 5 are
                // ruled out.
                switch (i) {
                    case 0:
                        Identity identity = (Identity) options;
                        return new LocationServiceClient(context, looper, clientSettings, identity, connectionCallbacks, connectionFailedListener);
                    case 1: {
                        Api.ApiOptions.NoOptions emptyOptions = (Api.ApiOptions.NoOptions) options;
                        // Types 1 and 2 build the same client class, told apart by its first
                        // argument, 0 or 1.
                        return new TypedServiceClient(0, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
                    }
                    case 2: {
                        Api.ApiOptions.NoOptions emptyOptions = (Api.ApiOptions.NoOptions) options;
                        return new TypedServiceClient(1, context, looper, connectionCallbacks, connectionFailedListener, clientSettings);
                    }
                    case 3: {
                        Api.ApiOptions.NoOptions emptyOptions = (Api.ApiOptions.NoOptions) options;
                        // Options must be NoOptions here too, though only the settings and
                        // callbacks reach the client.
                        return new RemoteServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
                    }
                    default:
                        throw new UnsupportedOperationException(StringDecryptor.getDecryptedString(""));
                }
        }
    }
}
