/*
 * Holds fixed settings for one client: its account, package names, sign-in options and requested
 * scopes.
 */
package app.connect;

import android.accounts.Account;

import androidx.collection.ArraySet;
import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set allowedScopes;
    public final SignInOptions clientOptions;
    public final String clientPackage;
    /**
     * The only field not fixed at construction.
     */
    public Integer sessionId;
    public final String realClientPackage;
    public final Set scopes;

    public ClientSettings(Account account, ArraySet requestedScopes, String clientPackage, String realClientPackage, SignInOptions options) {
        Set scopeSet;
        this.account = account;
        // A null scope set becomes an empty one; otherwise scopes is a read-only view, so later
        // changes to requestedScopes show through it.
        if(requestedScopes == null) {
            Set emptyScopes = Collections.emptySet();
            scopeSet = emptyScopes;
        }
        else {
            scopeSet = Collections.unmodifiableSet(requestedScopes);
        }
        this.scopes = scopeSet;
        Map optionalApis = Collections.emptyMap();
        this.clientPackage = clientPackage;
        this.realClientPackage = realClientPackage;
        if(options == null) {
            options = SignInOptions.zaa;
        }
        this.clientOptions = options;
        // allowedScopes copies scopes into its own HashSet, so unlike scopes it does not follow
        // later changes to requestedScopes.
        HashSet combinedScopes = new HashSet(this.scopes);
        for(Object value: optionalApis.values()) {
            android.support.v4.media.b_2.u(value);
            combinedScopes.addAll(null);
        }
        this.allowedScopes = Collections.unmodifiableSet(combinedScopes);
    }
}
