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

/**
 * Base binding for the main screen. A subclass supplies every view through the constructor, and
 * the fields never change afterwards.
 */
public abstract class MainBinding extends ViewDataBinding {

    public final FloatingActionButton fab;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView headerImage;
    public final BottomAppBar bottomAppBar;
    public final BottomNavigationView bottomNavigation;
    public final AppCompatImageView navImage;
    public final FragmentContainerView navHostFragment;
    public final AppCompatImageView avatarImage;
    public final MaterialToolbar toolbar;

    /**
     * A subclass must pass the views in this exact order. Three parameters share the type
     * AppCompatImageView, so swapping them still compiles but wires the wrong views.
     */
    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FloatingActionButton fab
            , CollapsingToolbarLayout collapsingToolbar
            , AppCompatImageView headerImage
            , BottomAppBar bottomAppBar
            , BottomNavigationView bottomNavigation
            , AppCompatImageView navImage
            , FragmentContainerView navHostFragment
            , AppCompatImageView avatarImage
            , MaterialToolbar toolbar) {

        super(_bindingComponent, _root, _localFieldCount);
        this.fab = fab;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.bottomAppBar = bottomAppBar;
        this.bottomNavigation = bottomNavigation;
        this.navImage = navImage;
        this.navHostFragment = navHostFragment;
        this.avatarImage = avatarImage;
        this.toolbar = toolbar;
    }
}
