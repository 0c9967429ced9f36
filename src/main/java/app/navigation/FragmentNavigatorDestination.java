/*
 * Navigation destination that also records a fragment class name read from XML attributes during
 * inflation. equals, hashCode and toString extend the base destination's versions with that name.
 * Two destinations equal at the base level therefore still differ when their class names differ.
 */
package app.navigation;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.navigation.NavDestination;
import androidx.navigation.Navigator;

import app.strings.text;


// Navigation node that carries a fragment class name.
public final class FragmentNavigatorDestination extends NavDestination {
    public String className;

    public FragmentNavigatorDestination(Navigator navigator) {
        super(navigator);
        Intrinsics.checkNotNullParameter(navigator, text.getDecryptedString("{xz\u007f"));
    }

    // Equality includes the fragment class name.
    @Override
    public boolean equals(Object obj) {
        // The instanceof check excludes other destination types before the base comparison runs.
        if(obj != null && (obj instanceof FragmentNavigatorDestination) && super.equals(obj)) {
            return Intrinsics.areEqual(this.className, ((FragmentNavigatorDestination)obj).className);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash is 31 times the base hash plus the name hash, with a null name counting as 0.
        // For example, a base hash of 2 and a name hash of 5 give 67.
        int hash = super.hashCode() * 0x1F;
        String name = this.className;
        return (name == null ? 0 : name.hashCode()) + hash;
    }

    // Reads the fragment attribute from XML.
    @Override
    public void onInflate(Context context, AttributeSet attrs) {
        Intrinsics.checkNotNullParameter(context, text.getDecryptedString("y\u007f"));
        super.onInflate(context, attrs);
        TypedArray arr = context.getResources().obtainAttributes(attrs, NavigatorAttrs.FRAGMENT_NAVIGATOR);
        Intrinsics.checkNotNullExpressionValue(arr, "context.resources.obtain\u2026leable.FragmentNavigator)");
        String name = arr.getString(0);
        // A missing attribute leaves any earlier class name in place instead of clearing it.
        if(name != null) {
            this.className = name;
        }
        // The TypedArray must not be used after recycle; the name has already been read out as an
        // immutable String.
        arr.recycle();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(text.getDecryptedString("z|{y"));
        String n = this.className;
        if(n == null) {
            sb.append(text.getDecryptedString("}zz"));
        }
        else {
            sb.append(n);
        }
        String warn = sb.toString();
        Intrinsics.checkNotNullExpressionValue(warn, text.getDecryptedString("y~zt"));
        return warn;
    }
}
