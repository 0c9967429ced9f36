/*
 * Value key identifying one bindable service: an action, a package name, a user id and a flag that
 * chooses how the bind intent is found. equals and hashCode cover exactly these four, so
 * ConnectionManager can find a ServiceConnectionHolder from a key rebuilt from the same arguments.
 * createBindIntent either asks a content provider at PROVIDER_URI for the intent or builds one
 * from the action and package.
 */
package app.connect;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.renrafen.travelpal.LogStub;

import java.util.Arrays;

import app.text.codec.Text;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.Objects;

public final class ServiceKey
{
    public static final Uri PROVIDER_URI;
    public final String action;
    public final String packageName;
    public final int userId;
    public final boolean explicit;
    
    static {
        final String s = "xxt";
        PROVIDER_URI = new Uri.Builder().scheme(Text.getDecryptedString(s)).authority(Text.getDecryptedString("tru{")).build();
    }
    
    public ServiceKey(final int userId, final String s, final String s2, final boolean explicit) {
        // Both strings must be non-empty; checkNotEmpty throws IllegalArgumentException otherwise.
        Preconditions.checkNotEmpty(s);
        this.action = s;
        Preconditions.checkNotEmpty(s2);
        this.packageName = s2;
        this.userId = userId;
        this.explicit = explicit;
    }
    
    public final Intent createBindIntent(final Context context) {
        final String s = "trut";
        final String s2 = "trz|";
        final String s3 = "trz}";
        Intent intent2;
        if (this.action != null) {
            Intent intent = null;
            // With the flag false, or when the provider gives no intent, the fallback below is
            // used. For example, action A and package P give an Intent for A limited to package P.
            if (this.explicit) {
                // Ask the provider for the service intent matching the action
                final Bundle bundle = new Bundle();
                bundle.putString(Text.getDecryptedString("truu"), this.action);
                try {
                    // A null result Bundle leaves intent null. An IllegalArgumentException from
                    // the provider call is logged and handled the same way.
                    final Bundle call = context.getContentResolver().call(ServiceKey.PROVIDER_URI, Text.getDecryptedString(s2), (String)null, bundle);
                    if (call != null) {
                        intent = call.getParcelable(Text.getDecryptedString("trz~"));
                    }
                }
                catch (final IllegalArgumentException ex) {
                    LogStub.getReturnInt(Text.getDecryptedString(s), new StringBuilder(Text.getDecryptedString(s3)).append(ex.toString()).toString());
                }
                if (intent == null) {
                    final String valueOf = String.valueOf(this.action);
                    LogStub.getReturnInt(Text.getDecryptedString(s), new StringBuilder(Text.getDecryptedString("trz\u007f")).append(valueOf).toString());
                }
            }
            if (intent == null) {
                intent = new Intent(this.action).setPackage(this.packageName);
            }
            intent2 = intent;
        } else {
            intent2 = new Intent().setComponent(null);
        }
        return intent2;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceKey)) {
            return false;
        }
        final ServiceKey serviceKey = (ServiceKey)o;
        return Objects.equal(this.action, serviceKey.action) && Objects.equal(this.packageName, serviceKey.packageName) && Objects.equal((Object)null, (Object)null) && this.userId == serviceKey.userId && this.explicit == serviceKey.explicit;
    }
    
    @Override
    public final int hashCode() {
        // Hashes the same fields that equals compares, so equal keys give equal hashes and share a
        // HashMap bucket.
        return Arrays.hashCode(new Object[] { this.action, this.packageName, null, this.userId, this.explicit });
    }
    
    @Override
    public final String toString() {
        // Returns the action, which ConnectionManager appends to its error messages.
        final String action = this.action;
        if (action == null) {
            Preconditions.checkNotNull(null);
            throw null;
        }
        return action;
    }
}
