package v4;

/** Stand-in for datatransport's event store settings that app.store.SqlStore.CONFIG holds (not on the class path). */
public final class StoreConfig {
}
