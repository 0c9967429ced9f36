package app.events;

import app.sync2.ValueSource;

/** Stand-in for the library listener interface app.sync.MultiplexedHandler implements with onEvent. */
public interface SourceListener {
    void onEvent(ValueSource source);
}
