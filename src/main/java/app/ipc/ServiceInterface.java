/*
 * Marker interface tying the service proxy and stub to Android's IInterface contract.
 */
package app.ipc;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {
}
