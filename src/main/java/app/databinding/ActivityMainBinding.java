/*
 * Holds typed references to the views of the activity_main layout, whose root is a DrawerLayout.
 * Both inflate overloads build the view tree and then hand it to bind. bind looks up each required
 * child by id in a fixed order: bottom navigation, content, then the recycler view. It wraps the
 * first two in their own nested bindings and returns a new instance. If a child is missing, bind
 * stops at that child and throws with the resource name of its id.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import interactive.ksi.com.alsoug.R;

public final class ActivityMainBinding {

    // views
    private final androidx.drawerlayout.widget.DrawerLayout rootView;

    public final NavigationBarBinding bottomBar;

    public final HomeFrameBinding content;

    /**
     * drawerLayout is the same object as rootView, since both are cast from the root passed to
     * bind.
     */
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    public final RecyclerView recyclerView;


    private ActivityMainBinding(androidx.drawerlayout.widget.DrawerLayout rootView, NavigationBarBinding bottomBar, HomeFrameBinding content, androidx.drawerlayout.widget.DrawerLayout drawerLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.content = content;
        this.drawerLayout = drawerLayout;
        this.recyclerView = recyclerView;
    }

    public androidx.drawerlayout.widget.DrawerLayout getRoot() {
        return rootView;
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root is not attached to anything and no parent layout params
        // apply to it.
        return inflate(inflater, null, false);
    }
    public static ActivityMainBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached and only later added with addView, so the binding
        // wraps the new root and not the parent. The parent must be non-null whenever
        // attachToParent is true.
        final View root = inflater.inflate(interactive.ksi.com.alsoug.R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    public static ActivityMainBinding bind(View rootView) {

        int id;
        // id is set before each lookup, so after a break it names the view that was not found. The
        // labeled block lets every failure reach the single throw below.
        missingId: {
            id = R.id.bottomNavigation;
            final View bottomNavigationView = ViewBindings.findChildViewById(rootView, R.id.bottomNavigation);
            if (bottomNavigationView == null) {
                break missingId;
            }
            final NavigationBarBinding bottomBar = NavigationBarBinding.bind(bottomNavigationView);
            id = R.id.content;
            final View contentView = ViewBindings.findChildViewById(rootView, R.id.content);
            if (contentView == null) {
                break missingId;
            }
            final HomeFrameBinding content = HomeFrameBinding.bind(contentView);
            // This cast assumes the layout root is a DrawerLayout. Any other root type fails here
            // with ClassCastException rather than with the NullPointerException below.
            final androidx.drawerlayout.widget.DrawerLayout drawerLayout = (androidx.drawerlayout.widget.DrawerLayout) rootView;
            id = R.id.recycler_view;
            final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityMainBinding((androidx.drawerlayout.widget.DrawerLayout) rootView, bottomBar, content, drawerLayout, recyclerView);
        }
        final String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
