package app.builder;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;

import app.api.ConnectionCallbacks;
import app.apiclient.ErrorListener;
import app.connect.AbstractAccountClient;
import app.connect.ClientSettings;

/**
 * Stand-in for play-services-base's Api.AbstractClientBuilder as the copied clients use it (the merged
 * app.service.ClientFactory extends it): builds a client for an API.
 */
public abstract class BundleCopier {

    public abstract AbstractAccountClient createClient(Context context, Looper looper, ClientSettings clientSettings, Api.ApiOptions options, ConnectionCallbacks connectionCallbacks, ErrorListener connectionFailedListener);
}
