package com.renrafen.travelpal.start;

import android.content.Context;

import com.telnenor.security.TelnenorSecurity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import qk.fg.if_.TamperGuard;

/**
 * The start runs behind the protection SDK's check, as the owner rules for tests and tries: on this
 * build host the checks stop the start (a hidden environment-variable name, RootBeer finding su), so
 * under Robolectric the two SDK starts in TravelpalApp.onCreate do nothing. The app code is unchanged.
 */
public final class ProtectionShadows {
    private ProtectionShadows() {
    }

    @Implements(TelnenorSecurity.class)
    public static class BehindTelnenorSecurity {
        @Implementation
        public static void initialize(Context context) {
        }
    }

    @Implements(TamperGuard.class)
    public static class BehindTamperGuard {
        @Implementation
        public static void initialize(Context context) {
        }
    }
}
