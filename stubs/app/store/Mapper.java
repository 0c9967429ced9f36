package app.store;

/** Stand-in for datatransport's SQLiteEventStore.Function (package-private there; not on the class path). */
public interface Mapper {
    Object apply(Object obj);
}
