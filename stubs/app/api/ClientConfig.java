package app.api;

import android.content.Context;

import androidx.collection.ArraySet;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.apiclient.ApiKey;
import app.apiclient.BaseEmptyBinding;
import app.apiclient.ClientManager;
import app.apiclient.TaskApiCall2;
import app.apiclient.TaskBuilder;
import app.connect.ClientSettings;
import app.data.MultiTypeHolder;

/**
 * Stand-in for play-services-base's GoogleApi as the copied GoogleApiManager (app.apiclient.ClientManager)
 * and its telemetry client (app.service.LocationClient) use it; the served GoogleApi works with the
 * served manager, not with the copy. It holds the API (the copy's Api is MultiTypeHolder kind 5), its
 * options and key, and queues each call on the copied manager as message 4, as GoogleApi does.
 */
public abstract class ClientConfig {
    public final Context context;
    public final MultiTypeHolder apiInfo;
    public final Api.ApiOptions options;
    public final String tag;
    public final ApiKey apiKey;
    public final int flags;
    public final ClientManager manager;

    public ClientConfig(Context context, MultiTypeHolder api, Api.ApiOptions options, GoogleApi.Settings settings) {
        this.context = context.getApplicationContext();
        this.apiInfo = api;
        this.options = options;
        this.tag = null;
        this.apiKey = new ApiKey(api, options, null);
        this.manager = ClientManager.getInstance(this.context);
        this.flags = this.manager.requestSequence.getAndIncrement();
    }

    public final SettingsBuilder settingsBuilder() {
        return new SettingsBuilder(this.context);
    }

    public final Task execute(int kind, TaskBuilder call) {
        TaskCompletionSource source = new TaskCompletionSource();
        this.manager.startTaskRequest(source, call.code, this);
        BaseEmptyBinding queued = new BaseEmptyBinding(new TaskApiCall2(kind, call, source, new com.google.crypto.tink.shaded.protobuf.i_2()), this.manager.signOutGeneration.get(), this);
        this.manager.handler.sendMessage(this.manager.handler.obtainMessage(4, queued));
        return source.getTask();
    }

    /** GoogleApi's client-settings builder: no account, no scopes, this app's package names. */
    public static final class SettingsBuilder {
        public final Context context;

        public SettingsBuilder(Context context) {
            this.context = context;
        }

        public final ClientSettings build() {
            return new ClientSettings(null, new ArraySet(), this.context.getClass().getName(), this.context.getPackageName(), null);
        }
    }
}
