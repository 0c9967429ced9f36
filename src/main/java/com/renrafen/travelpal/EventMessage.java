/*
 * Carries an event name and a ProcessType code, and serves both as a TelnenorMessage and as its
 * own SecureProcessConfig action.
 */
package com.renrafen.travelpal;

public class EventMessage implements TelnenorMessage, SecureProcessConfig {
    SecureProcessConfig.ProcessType code;
    String eventName;

    public EventMessage(String name, SecureProcessConfig.ProcessType code) {
        this.eventName = name;
        this.code = code;
    }

    @Override
    public Class<? extends TelnenorMessage> getType() {
        // getClass gives the runtime class, so a subclass reports its own type.
        return getClass();
    }

    @Override
    public SecureProcessConfig.ProcessType getType2() {
        return this.code;
    }

    @Override
    public String getKey() {
        return this.eventName;
    }

    @Override
    public SecureProcessConfig getAction() {
        return this;
    }
}
