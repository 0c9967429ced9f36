package com.renrafen.travelpal.start;

import com.renrafen.travelpal.application.TravelpalApp;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The configuration of every run that starts the app (AppStart): TravelpalApp behind the protection
 * SDK's start (ProtectionShadows); only the two shadowed classes are instrumented, so the decoder's
 * native stand-in is reached. The backend stand-in stops after each test.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = TravelpalApp.class,
        shadows = {ProtectionShadows.BehindTelnenorSecurity.class, ProtectionShadows.BehindTamperGuard.class},
        instrumentedPackages = {"com.telnenor.security.TelnenorSecurity", "qk.fg.if_.TamperGuard"})
public abstract class StartedAppTest {
    protected AppStart start;

    @After
    public void tearDown() {
        if (start != null) {
            start.stop();
        }
    }
}
