package com.renrafen.travelpal.start;

import static org.junit.Assume.assumeTrue;

import com.renrafen.travelpal.application.TravelpalApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The README's start command: mvn -B -o test -Dtest=StartApp -Dtravelpal.start=[signed-in|new]
 * [-Dtravelpal.permission=deny]. Starts the app (new: signed out, a blank stored token; signed-in: a
 * token from the backend stand-in) and prints the screen it reaches; skipped without -Dtravelpal.start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = TravelpalApp.class,
        shadows = {ProtectionShadows.BehindTelnenorSecurity.class, ProtectionShadows.BehindTamperGuard.class},
        instrumentedPackages = {"com.telnenor.security.TelnenorSecurity", "qk.fg.if_.TamperGuard"})
public class StartApp {
    @Test
    public void start() throws Exception {
        String mode = System.getProperty("travelpal.start");
        assumeTrue("start with -Dtravelpal.start=signed-in or new", mode != null);
        AppStart start = AppStart.run("signed-in".equals(mode), !"deny".equals(System.getProperty("travelpal.permission")));
        System.out.println(start.describe());
        start.stop();
    }
}
