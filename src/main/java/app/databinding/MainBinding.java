/*
 * Gathers the main screen's shell views: a collapsing app bar with a top toolbar, back, search and
 * nav images, a bottom app bar with bottom navigation, a floating add button and the fragment
 * container for navigation. It declares no variables and no inflate helpers, so an instance comes
 * from a subclass and callers use the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class MainBinding extends ViewDataBinding {

    public final FloatingActionButton addAdvFab;
    public final CollapsingToolbarLayout appBar;
    public final AppCompatImageView backBtn;
    public final BottomAppBar bottomAppBar;
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView navImage;
    public final FragmentContainerView navHostFragment;
    public final AppCompatImageView searchBtn;
    public final MaterialToolbar topAppBar;

    /**
     * Parameters follow the field order; the three AppCompatImageView arguments share a type, so a
     * misordered call still compiles but swaps the back, nav and search images.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton addAdvFab
            , CollapsingToolbarLayout appBar
            , AppCompatImageView backBtn
            , BottomAppBar bottomAppBar
            , BottomNavigationView bottomNavigation
            , AppCompatImageView navImage
            , FragmentContainerView navHostFragment
            , AppCompatImageView searchBtn
            , MaterialToolbar topAppBar) {

        super(_bindingComponent, _root, _localFieldCount);
        this.addAdvFab = addAdvFab;
        this.appBar = appBar;
        this.backBtn = backBtn;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.navImage = navImage;
        this.navHostFragment = navHostFragment;
        this.searchBtn = searchBtn;
        this.topAppBar = topAppBar;
    }
}
