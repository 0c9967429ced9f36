package app.components;

import app.sync2.ValueSource;

/**
 * Stand-in for firebase-components' Lazy (a provider that asks its delegate once and keeps the value),
 * typed with the tree's ValueSource, which TransportRegistrar's field declares.
 */
public final class LazyValue implements ValueSource {
    private ValueSource delegate;
    private Object value;

    public LazyValue(ValueSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized Object getValue() {
        if (this.delegate != null) {
            this.value = this.delegate.getValue();
            this.delegate = null;
        }
        return this.value;
    }
}
