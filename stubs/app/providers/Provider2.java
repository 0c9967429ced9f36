package app.providers;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.apiclient.RemoteCall;
import app.connect.AbstractAccountClient;
import app.connect.ListResponse;
import app.service.ServiceProxy;

/**
 * Stand-in for the R8-merged call class of this name; the tree creates only kind 2, play-services-base's
 * telemetry call: it sends the batch to the telemetry service in one one-way transaction and completes
 * the task.
 */
public final class Provider2 implements RemoteCall {
    public final int kind;
    public final ListResponse batch;

    public Provider2(int kind, ListResponse batch) {
        this.kind = kind;
        this.batch = batch;
    }

    @Override
    public void invoke(AbstractAccountClient client, Object obj) {
        TaskCompletionSource source = (TaskCompletionSource) obj;
        try {
            ServiceProxy proxy = (ServiceProxy) client.getService();
            Parcel data = Parcel.obtain();
            try {
                data.writeInterfaceToken(proxy.descriptor);
                data.writeInt(1);
                this.batch.writeToParcel(data, 0);
                proxy.remote.transact(1, data, null, 1);
            } finally {
                data.recycle();
            }
            source.setResult(null);
        } catch (RemoteException e) {
            source.trySetException(e);
        }
    }
}
