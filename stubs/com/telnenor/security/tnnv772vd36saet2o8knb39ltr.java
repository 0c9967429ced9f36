package com.telnenor.security;

/**
 * Stand-in for the protection SDK's string decoder of this name, which can't be had: it decodes nothing
 * and returns its argument unchanged, so a hidden key stays the same token wherever it is set and read.
 */
public final class tnnv772vd36saet2o8knb39ltr {

    private tnnv772vd36saet2o8knb39ltr() {
    }

    public static String nuij3oqigi5vvc3voa5pr9mqo1(String key) {
        return key;
    }
}
