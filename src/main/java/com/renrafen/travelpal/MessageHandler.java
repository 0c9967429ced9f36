/*
 * A callback that receives one message of type E, a TelnenorMessage subtype.
 */
package com.renrafen.travelpal;

public interface MessageHandler<E extends TelnenorMessage> {
    void handle(E e);
}
