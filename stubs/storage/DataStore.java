package storage;

/** Stand-in for the store type app.data.RemoteProxy pairs with an observable source (no served equivalent found). */
public interface DataStore {
}
