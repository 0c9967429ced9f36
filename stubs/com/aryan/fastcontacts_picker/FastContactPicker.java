package com.aryan.fastcontacts_picker;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stands in for the contact-picker library's holder (not on Maven Central): the shared instance d,
 * the context it reads with (a), the contacts read (b) and the number being read (c).
 * NewContactListActivity does the reading itself.
 */
public final class FastContactPicker {
    public static FastContactPicker d;

    public final Context a;
    public final ArrayList b = new ArrayList();
    public String c;

    public FastContactPicker(Context context) {
        this.a = context;
    }
}
