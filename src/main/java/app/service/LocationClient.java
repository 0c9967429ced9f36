/*
 * Registers a location API with a type 0 ClientFactory, which creates LocationServiceClient
 * instances, and runs one call against it through submit.
 */
package app.service;

import android.content.Context;

import com.google.crypto.tink.shaded.protobuf.i_2;

import com.google.android.gms.common.api.GoogleApi;
import app.api.ClientConfig;
import app.apiclient.TaskBuilder;
import app.connect.Identity;
import app.connect.ListResponse;
import app.data.MultiTypeHolder;
import app.features.LocationFeatures;
import app.playservices.Feature;
import app.providers.Provider2;
import app.strings.StringDecryptor;
import com.google.android.gms.tasks.Task;

public final class LocationClient extends ClientConfig {
    public static final MultiTypeHolder API;

    static {
        i_2 serializer = new i_2();
        ClientFactory factory = new ClientFactory(0);
        API = new MultiTypeHolder(StringDecryptor.getDecryptedString(""), factory, serializer);
    }

    public LocationClient(Context context) {
        // Every instance shares the static API and uses the empty identity with default settings.
        super(context, API, Identity.EMPTY_KEY, GoogleApi.Settings.DEFAULT_SETTINGS);
    }

    public final Task submit(ListResponse listResponse) {
        TaskBuilder builder = new TaskBuilder();
        // The task lists PRIMARY as its required feature and wraps listResponse in a Provider2
        // delegate; execute is then called with 2 and the built task.
        builder.owner = new Feature[]{LocationFeatures.PRIMARY};
        builder.active = false;
        builder.delegate = new Provider2(2, listResponse);
        return execute(2, builder.build());
    }
}
