/*
 * Wraps a service binder in a RemoteCaller, passing a descriptor string and the value 0.
 */
package app.service;

import android.os.IBinder;

import app.binder.RemoteCaller;

import app.strings.StringDecryptor;

public final class ServiceProxy extends RemoteCaller {
    public ServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecryptor.getDecryptedString(""), 0);
    }
}
