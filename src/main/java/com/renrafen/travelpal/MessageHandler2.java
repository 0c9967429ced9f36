package com.renrafen.travelpal;

/**
 * Methods that handle the different messages.
 */
public interface MessageHandler2<E extends TelnenorMessage> {

    /**
     * Register a handler as the handler of a specific message type.
     */
    public void registerHandler(Class msgType, MessageHandler handler);

    /**
     * Handle a message.
     */
    public void handleMessage(E message);
}
