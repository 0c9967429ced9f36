/*
 * Holds a bottom navigation view and two status images, one grey and one orange, as final
 * references. The constructor stores them in that order and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavBarBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final ImageView greySosImage;
    public final ImageView orangeSosImage;

    public NavBarBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, ImageView greySosImage, ImageView orangeSosImage) {
        super(_bindingComponent, _root, 0);
        this.bottomNavigation = bottomNavigation;
        this.greySosImage = greySosImage;
        this.orangeSosImage = orangeSosImage;
    }
}
