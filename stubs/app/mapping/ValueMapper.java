package app.mapping;

/** Stand-in for a library function interface app.sync.MultiplexedHandler implements with apply. */
public interface ValueMapper {
    Object apply(Object obj);
}
