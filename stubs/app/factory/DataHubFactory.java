package app.factory;

import app.data.DataHub;

/** Stand-in for datatransport's TransportContext.builder() (not on the class path): a new app.data.DataHub builder. */
public final class DataHubFactory {
    public static DataHub newBuilder() {
        return new DataHub();
    }
}
