package remote;

import android.os.IBinder;

import ipc.RemoteCaller;

/** Stand-in for Play Services maps' internal map delegate proxy (shrunk, no public name). */
public class MapDelegate extends RemoteCaller {
    public MapDelegate(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
