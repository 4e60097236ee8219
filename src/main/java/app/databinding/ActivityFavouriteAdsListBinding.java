/*
 * Wraps the favourite adverts screen's layout in typed references: inflate builds the view tree,
 * adds it to a parent only when asked, and hands it to bind, which finds the included content view
 * and wraps it in its own binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import interactive.ksi.com.alsoug.R;

/**
 * View binding for the favourite adverts screen: the included favourites list with its header
 * and empty view.
 */
public final class ActivityFavouriteAdsListBinding {
    private final LinearLayoutCompat rootView;

    public final FavoritesLayoutBinding content;

    private ActivityFavouriteAdsListBinding(LinearLayoutCompat rootView, FavoritesLayoutBinding content) {
        this.rootView = rootView;
        this.content = content;
    }

    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    public static ActivityFavouriteAdsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFavouriteAdsListBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach false so the returned view is the layout root; a true
        // attachToParent then adds it once below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_favourite_ads_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFavouriteAdsListBinding bind(View rootView) {
        View content = ViewBindings.findChildViewById(rootView, R.id.content);
        // A missing content child throws a NullPointerException naming its resource, before any
        // binding is built.
        if (content == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(R.id.content)));
        }
        // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
        return new ActivityFavouriteAdsListBinding((LinearLayoutCompat) rootView, FavoritesLayoutBinding.bind(content));
    }
}
