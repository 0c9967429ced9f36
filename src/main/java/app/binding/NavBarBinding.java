package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.u_2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class NavBarBinding extends u_2 {
    public final BottomNavigationView bottomNavigation;
    public final ImageView greySosImage;
    public final ImageView orangeSosImage;

    /**
     * The argument order is bottomNavigation, greySosImage, orangeSosImage, so grey comes before
     * orange.
     */
    public NavBarBinding(Object _bindingComponent, View _root, BottomNavigationView bottomNavigation, ImageView greySosImage, ImageView orangeSosImage) {
        super(0, _root, _bindingComponent);
        this.bottomNavigation = bottomNavigation;
        this.greySosImage = greySosImage;
        this.orangeSosImage = orangeSosImage;
    }
}
