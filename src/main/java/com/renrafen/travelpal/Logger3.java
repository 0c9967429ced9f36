/*
 * Four overloads ignore their arguments and each returns the public, mutable static returnInt,
 * initially 1, so one assignment changes every overload's result.
 */
package com.renrafen.travelpal;

public class Logger3 {
    public static int returnInt = 1;

    public static int getReturnInt(Object logInfo1) {
        return returnInt;
    }

    public static int getReturnInt(Object logInfo1, Object logInfo2) {
        return returnInt;
    }

    public static int getReturnInt(Object logInfo1, Object logInfo2, Object logInfo3) {
        return returnInt;
    }

    public static int getReturnInt() {
        return returnInt;
    }
}
