/*
 * Abstract binder stub identified by a 25-byte array whose Arrays.hashCode is fixed at
 * construction and reported as its version. getResult hands out the subclass's bytes wrapped in an
 * ObjectWrapper. Equality works against any ResultService, including a remote one. It compares
 * versions first, then the unwrapped bytes. A RemoteException counts as not equal.
 */
package app.playservices;

import android.os.RemoteException;

import com.renrafen.travelpal.LogStub;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

import com.google.android.gms.dynamic.IObjectWrapper;

import app.connect.ResultService;
import app.connect.TransactStub;

import strings.crypt.decode.text;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;

public abstract class ServiceCache extends TransactStub {
    public final int hash;

    public ServiceCache(byte[] bytes) {
        // Any other length throws IllegalArgumentException, so subclasses must pass exactly 25
        // bytes.
        Preconditions.checkArgument(bytes.length == 25);
        this.hash = Arrays.hashCode(bytes);
    }

    public static byte[] toBytes(String value) {
        try {
            return value.getBytes(text.getDecryptedString("\u007f}s~"));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            // An unsupported encoding is treated as impossible and rethrown unchecked.
            throw new AssertionError((Object)unsupportedEncodingException);
        }
    }

    @Override
    public final int getVersion() {
        return this.hash;
    }

    @Override
    public final IObjectWrapper getResult() {
        return ObjectWrapper.wrap(this.getBytes());
    }

    public abstract byte[] getBytes();

    @Override
    public final boolean equals(Object object) {
        if (object == null || !(object instanceof ResultService)) {
            return false;
        }
        try {
            ResultService resultService = (ResultService)object;
            // Cheap version comparison first, so a mismatch never triggers the remote getResult
            // call.
            if (resultService.getVersion() != this.hash) {
                return false;
            }
            IObjectWrapper remoteHandle = resultService.getResult();
            if (remoteHandle == null) {
                return false;
            }
            object = (byte[])ObjectWrapper.unwrap(remoteHandle);
            // Compares full getBytes arrays, which for ByteCertificate can be longer than the 25
            // bytes behind the hash.
            return Arrays.equals(this.getBytes(), (byte[])object);
        } catch (RemoteException remoteException) {
            LogStub.getReturnInt(text.getDecryptedString("\u007f{{|"), text.getDecryptedString("\u007f{zu"), (Throwable)remoteException);
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Consistent with equals, since equals already requires matching hashes.
        return this.hash;
    }
}
