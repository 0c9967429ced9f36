package com.telnenor.security;

/**
 * Stand-in for the protection SDK's resource class (its AAR can't be had): the SDK's insecure-device screen,
 * res/layout/telnenor_insecure_settings.xml with its five ids, is compiled with the app's resources, and these
 * fields point at the app's R values.
 */
public final class R {
    private R() {
    }

    public static final class layout {
        public static final int telnenor_insecure_settings = com.renrafen.travelpal.R.layout.telnenor_insecure_settings;
    }

    public static final class id {
        public static final int imgTelnenorSettingsLogo = com.renrafen.travelpal.R.id.imgTelnenorSettingsLogo;
        public static final int txtTelnenorSettingsHeader = com.renrafen.travelpal.R.id.txtTelnenorSettingsHeader;
        public static final int txtTelnenorSettingsTitle = com.renrafen.travelpal.R.id.txtTelnenorSettingsTitle;
        public static final int txtTelnenorSettingsMessage = com.renrafen.travelpal.R.id.txtTelnenorSettingsMessage;
        public static final int btnTelnenorSettingsExit = com.renrafen.travelpal.R.id.btnTelnenorSettingsExit;
    }
}
