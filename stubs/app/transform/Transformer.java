package app.transform;

/** Stand-in for a library function interface app.sync.MultiplexedHandler implements with apply. */
public interface Transformer {
    Object apply(Object obj);
}
