/*
 * Declares a contract for configs that supply a process type and string key.
 */
package com.renrafen.travelpal;

public interface SecureProcessConfig {
    public enum ProcessType {
        SECURE_PROCESS_AUTHENTICATION,
        TELNENOR_ACTIVATION
    }

    ;

    ProcessType getType2();

    String getKey();
}
