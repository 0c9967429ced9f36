package com.google.android.material.tabs;

/**
 * Access to two package-private members of Material's TabLayout.TabView. The tab-indicator
 * bounds code that R8 merged into app.measurement.TabIndicatorUtils is Material's own
 * (TabIndicatorInterpolator, in this package); outside the package it can only reach them
 * through this class.
 */
public final class TabViewAccess {
    private TabViewAccess() {
    }

    public static int getContentWidth(TabLayout.TabView tabView) {
        return tabView.getContentWidth();
    }

    public static int getContentHeight(TabLayout.TabView tabView) {
        return tabView.getContentHeight();
    }
}
