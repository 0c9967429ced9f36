package observable;

/** Stand-in for a library's observable source (no served equivalent found): takes listeners. */
public interface EventSource {
    void addListener(Object listener);
}
