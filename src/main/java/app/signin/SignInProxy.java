/*
 * Binder proxy holding the remote binder and the descriptor that SignInClient writes for
 * transaction 12.
 */
package app.signin;

import android.os.IBinder;

import app.remote.RemoteCaller;
import app.strings.codec.text;

public final class SignInProxy extends RemoteCaller {
    public SignInProxy(IBinder iBinder) {
        super(iBinder, text.getDecryptedString("{zz|"), 0);
    }
}
