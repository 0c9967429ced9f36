/*
 * A message contract: a type key through getType and a SecureProcessConfig through getAction.
 */
package com.renrafen.travelpal;

public interface TelnenorMessage {
    Class<? extends TelnenorMessage> getType();

    SecureProcessConfig getAction();
}
