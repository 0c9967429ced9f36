package com.renrafen.travelpal.start;

import static org.junit.Assume.assumeTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

/**
 * The README's start command: mvn -B -o test -Dtest=StartApp -Dtravelpal.start=[signed-in|new]
 * [-Dtravelpal.permission=deny]. Starts the app and prints the screen it reaches; skipped without
 * -Dtravelpal.start.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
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
