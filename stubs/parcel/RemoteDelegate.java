package parcel;

import android.os.IInterface;

/** Stand-in for a Play Services maps internal delegate interface (shrunk, no public name). */
public interface RemoteDelegate extends IInterface {
}
