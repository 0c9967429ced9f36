package com.renrafen.travelpal.start;

import static org.junit.Assume.assumeTrue;

import org.junit.Test;

/**
 * The README's start command: mvn -B -o test -Dtest=StartApp -Dtravelpal.start=[signed-in|new]
 * [-Dtravelpal.permission=deny]. Starts the app (new: signed out, a blank stored token; signed-in: a
 * token from the backend stand-in) and prints the screen it reaches; skipped without -Dtravelpal.start.
 */
public class StartApp extends StartedAppTest {
    @Test
    public void start() throws Exception {
        String mode = System.getProperty("travelpal.start");
        assumeTrue("start with -Dtravelpal.start=signed-in or new", mode != null);
        start = AppStart.run("signed-in".equals(mode), !"deny".equals(System.getProperty("travelpal.permission")));
        System.out.println(start.describe());
    }
}
